// the app's background music and sound effects, files of /sounds
var SoundManager = function() {
	var inst = this;
	var bgm = null;
	var bgmName = null;
	var seList = [];
	var bgmVolume = 1;
	var seVolume = 1;

	inst.setBGM = function(fileName) {
		if (bgm) {
			bgm.stop();
		}
		bgmName = fileName;
		bgm = Ti.Media.createSound({ url: '/sounds/' + fileName, looping: true, volume: bgmVolume });
	};
	inst.setSE = function(fileNames) {
		seList = [];
		for (var i = 0; i < fileNames.length; i++) {
			seList.push(Ti.Media.createSound({ url: '/sounds/' + fileNames[i], volume: seVolume }));
		}
	};
	inst.setBgmVolume = function(volume) {
		bgmVolume = volume;
		if (bgm) {
			bgm.volume = volume;
		}
	};
	inst.setSeVolume = function(volume) {
		seVolume = volume;
		for (var i = 0; i < seList.length; i++) {
			seList[i].volume = volume;
		}
	};
	inst.playBGM = function() {
		if (bgm) {
			bgm.play();
		}
	};
	inst.playSE = function(index) {
		if (seList[index]) {
			seList[index].stop();
			seList[index].play();
		}
	};
	// plays another background music, unless it is the one playing
	inst.switchBGM = function(fileName) {
		if (fileName == bgmName) {
			return;
		}
		inst.setBGM(fileName);
		inst.playBGM();
	};
};

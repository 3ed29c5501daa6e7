// the gesture game: each question is a gesture, shown as arrows, to draw on the screen in one stroke; a story
// round asks the questions of its stage and level within their time limit, and a cleared one is recorded; an
// endless (tokoton) round asks until the first miss or the time limit, and is recorded
(function() {
	Ti.include('/common.js');
	Ti.App.soundManager.switchBGM('bgm_game.mp3');
	WindowManager.setWindowEvent();
	var LAST_STAGE_ID = 80;
	var tokotonFlag = Ti.App.Properties.getBool('tokotonFlag');
	var stageId = tokotonFlag && Ti.App.Properties.getBool('tokotonCustomFlag') ? TOKOTON_CUSTOM_STAGE_ID : Ti.App.Properties.getInt('selectStageId');
	var levelId = Ti.App.Properties.getInt('selectLevelId');
	var backUrl = tokotonFlag ? '/windows/tokoton.js' : '/windows/stageInfo.js';
	var setting = tokotonFlag ? DBAccess.getTokotonSetting(stageId) : DBAccess.getBaseSetting(stageId, levelId);
	var mainView = WindowManager.createMainView(DS, { titleImage: '', backUrl: backUrl });
	var touchView = Ti.UI.createView({ backgroundImage: '/images/game_background.jpg', width: DS.perW(100), height: DS.px(425), top: 0, left: 0 });
	var timeLabel = createLabel('', DS.px(90), DS.px(10), 'left');
	var hitLabel = createLabel('', DS.px(90), DS.px(170), 'right');
	mainView.add(touchView);
	mainView.add(timeLabel);
	mainView.add(hitLabel);
	var gestureQuestion = new GestureQuestion(setting.stroke_count);
	var questionView = null;
	var question = null;
	var questionNo = 0;
	var hits = 0;
	var elapsed = 0;  // tenths of a second
	var limit = setting.time_limit * 10;
	var finished = false;
	new TouchGesture(touchView, DS.px(30), onGesture);
	var timer = setInterval(tick, 100);
	Ti.UI.currentWindow.addEventListener('close', function() {
		clearInterval(timer);
	});
	nextQuestion();

	function createLabel(text, top, left, align) {
		return Ti.UI.createLabel({ text: text, color: '#fff', font: { fontSize: DS.px(18) }, width: DS.px(140), height: DS.px(26),
			top: top, left: left, textAlign: align });
	}
	function nextQuestion() {
		questionNo++;
		question = gestureQuestion.next();
		if (questionView) {
			mainView.remove(questionView);
		}
		questionView = Ti.UI.createView({ width: DS.perW(100), height: DS.px(60), top: DS.px(20), left: DS.px(0) });
		for (var i = 0; i < question.length; i++) {
			questionView.add(Ti.UI.createImageView({ image: '/images/game_arrow_' + question[i] + '.png', width: DS.px(50), height: DS.px(50),
				top: DS.px(5), left: DS.px(160 - 30 * question.length + 60 * i + 5) }));
		}
		mainView.add(questionView);
		showInfo();
	}
	function showInfo() {
		timeLabel.text = 'TIME ' + ((limit - elapsed) / 10).toFixed(1);
		hitLabel.text = 'HIT ' + hits + (tokotonFlag ? '' : '/' + setting.question_count);
	}
	// a stroke with no direction (a tap) is no answer
	function onGesture(directions) {
		if (finished || directions.length == 0) {
			return;
		}
		if (gestureQuestion.match(question, directions)) {
			hits++;
			Ti.App.soundManager.playSE(0);
		} else if (tokotonFlag) {
			finish(false);
			return;
		}
		if (!tokotonFlag && questionNo >= setting.question_count) {
			finish(false);
		} else {
			nextQuestion();
		}
	}
	function tick() {
		elapsed++;
		if (elapsed >= limit) {
			finish(true);
		} else {
			showInfo();
		}
	}
	function finish(timeUp) {
		finished = true;
		clearInterval(timer);
		showInfo();
		var cleared = !tokotonFlag && !timeUp && hits >= setting.clear_hit;
		var point = hits * 1000 + (tokotonFlag ? 0 : (limit - elapsed) * 10);
		var rankId = hits < setting.question_count ? 30 : (elapsed * 2 <= limit ? 10 : 20);
		if (tokotonFlag) {
			DBAccess.insertTokotonScore(stageId, point, hits, elapsed / 10);
		} else if (cleared) {
			DBAccess.insertStoryScore(stageId, levelId, point, hits, elapsed / 10, rankId);
			Ti.App.Properties.setBool('nextStageFlag', true);
		}
		var resultView = Ti.UI.createView({ backgroundColor: '#000', opacity: 0.85, width: DS.perW(100), height: DS.px(425), top: 0, left: 0 });
		resultView.add(createLabel(cleared ? 'CLEAR' : (timeUp ? 'TIME UP' : (tokotonFlag ? 'MISS' : 'FAILED')), DS.px(60), DS.px(90), 'center'));
		resultView.add(createLabel(hitLabel.text, DS.px(140), DS.px(90), 'center'));
		resultView.add(createLabel('TIME ' + (elapsed / 10).toFixed(1), DS.px(170), DS.px(90), 'center'));
		if (cleared || tokotonFlag) {
			resultView.add(createLabel('POINT ' + numberFormat(point), DS.px(110), DS.px(90), 'center'));
		}
		if (cleared) {
			resultView.add(Ti.UI.createImageView({ image: '/images/stage_rank_' + rankId + '.png', width: DS.px(48), height: DS.px(28),
				top: DS.px(210), left: DS.px(136) }));
		}
		var btnBack = Ti.UI.createButton({ backgroundImage: '/images/game_button_back_off.png', backgroundSelectedImage: '/images/game_button_back_on.png',
			title: '', width: DS.px(120), height: DS.px(50), top: DS.px(300), left: DS.px(100) });
		btnBack.addEventListener('click', function() {
			WindowManager.location(backUrl);
		});
		resultView.add(btnBack);
		mainView.add(resultView);
		if (cleared && stageId == LAST_STAGE_ID) {
			var endingView = new EndingView(DS, levelId).getView();
			endingView.addEventListener('click', function() {
				mainView.remove(endingView);
			});
			mainView.add(endingView);
		}
	}
})();

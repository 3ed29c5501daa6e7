// endless mode's custom settings: strokes per question and time limit, each picked from a list box and kept
// in the custom row of tokoton_settings; start plays an endless round with them
(function() {
	Ti.include('/common.js');
	Ti.App.soundManager.switchBGM('bgm_op.mp3');
	WindowManager.setWindowEvent();
	var mainView = WindowManager.createMainView(DS, { titleImage: '/images/navi_title_tokotonCustom.png', backUrl: '/windows/tokoton.js' });
	mainView.backgroundImage = '/images/tokoton_custom_background.jpg';
	var setting = DBAccess.getTokotonSetting(TOKOTON_CUSTOM_STAGE_ID);
	createSetting('stroke_count', 'STROKES', [1, 2, 3, 4], DS.px(60));
	createSetting('time_limit', 'TIME', [30, 60, 90, 120], DS.px(140));
	var btnStart = Ti.UI.createButton({ backgroundImage: '/images/tokoton_custom_button_start_off.png',
		backgroundSelectedImage: '/images/tokoton_custom_button_start_on.png', title: '',
		width: DS.px(122), height: DS.px(106), left: DS.px(99), top: DS.px(240) });
	btnStart.addEventListener('click', function() {
		WindowManager.location('/windows/game.js');
	});
	mainView.add(btnStart);

	function createSetting(column, caption, values, top) {
		var dataList = [];
		for (var i = 0; i < values.length; i++) {
			dataList.push({ label: caption + ' ' + values[i], value: values[i] });
		}
		var btnValue = Ti.UI.createButton({ title: '', width: DS.px(240), height: DS.px(50), left: DS.px(40), top: top });
		var listBox = new WindowListBox(dataList, {
			selectTableViewOptions: { backgroundColor: 'white' },
			onChange: function(value) {
				btnValue.title = caption + ' ' + value;
				var data = {};
				data[column] = value;
				DBAccess.updateTokotonSetting(TOKOTON_CUSTOM_STAGE_ID, data);
			}
		});
		listBox.setValue(setting[column]);
		btnValue.addEventListener('click', function() {
			listBox.openSelect();
		});
		mainView.add(btnValue);
	}
})();

// the title screen: the ways to the mode select, the story, the credits and the user-name view; back asks before quitting
(function() {
	Ti.include('/common.js');
	Ti.include('/mylibs/HttpWrapper.js');
	Ti.include('/mylibs/UpdateUserNameView.js');
	Ti.App.soundManager.switchBGM('bgm_op.mp3');
	var win = Ti.UI.currentWindow;
	var mainView = Ti.UI.createView({ backgroundImage: '/images/opening_background.jpg', width: DS.perW(100), height: DS.perH(100), top: 0, left: 0 });
	var buttons = [
		{ name: 'start', url: '/windows/menu.js' },
		{ name: 'story', url: '/windows/story.js' },
		{ name: 'credit', url: '/windows/credit.js' },
		{ name: 'username' }
	];
	var userNameView = new UpdateUserNameView();
	for (var i = 0; i < buttons.length; i++) {
		mainView.add(createButton(buttons[i], DS.px(190 + i * 70)));
	}
	win.add(mainView);
	win.add(userNameView.getView());
	win.addEventListener('android:back', function() {
		MyFunc.createConfirm(2, getLocaleString('appname'), getLocaleString('quitApplication'), function() {
			win.close();
		});
	});

	function createButton(button, top) {
		var btn = Ti.UI.createButton({
			backgroundImage: '/images/opening_button_' + button.name + '_off.png',
			backgroundSelectedImage: '/images/opening_button_' + button.name + '_on.png',
			title: '', width: DS.px(200), height: DS.px(60), left: DS.px(60), top: top
		});
		btn.addEventListener('click', function() {
			if (button.url) {
				WindowManager.location(button.url);
			} else {
				userNameView.show();
			}
		});
		return btn;
	}
})();

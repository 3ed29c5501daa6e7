// small helpers of the app's screens
var MyFunc = new Object();

// an alert with an OK button (kind 1), or OK and Cancel (kind 2); onOk runs when OK is pressed
MyFunc.createConfirm = function(kind, title, message, onOk) {
	var buttonNames = [getLocaleString('commonOK')];
	if (kind == 2) {
		buttonNames.push(getLocaleString('commonCancel'));
	}
	var dialog = Ti.UI.createAlertDialog({ title: title, message: message, buttonNames: buttonNames, cancel: buttonNames.length - 1 });
	dialog.addEventListener('click', function(e) {
		if (e.index == 0 && onOk) {
			onOk();
		}
	});
	dialog.show();
	return dialog;
};

// closes the game window opened under the alias 'game', if one is open
MyFunc.kickCloseGameWindow = function() {
	var aliases = Ti.App.windowAliases;
	if (aliases && aliases.game) {
		aliases.game.close();
		aliases.game = null;
	}
};

// moves between the app's screens: each screen is a window running its own script
var WindowManager = new Object();

// opens the window of url in place of the current one
WindowManager.location = function(url, opts) {
	var options = opts || {};
	var win = Ti.UI.createWindow({ url: url, navBarHidden: true, fullscreen: true, backgroundColor: '#000000' });
	if (!options.noTrackPage && Ti.App.includes) {
		Ti.App.includes.instanceAnalyticsWrapper.trackPageview(url);
	}
	var current = Ti.UI.currentWindow;
	if (Ti.UI.currentTab) {
		Ti.UI.currentTab.open(win, { animated: !options.noAnimate });
	} else {
		win.open();
	}
	if (current) {
		current.close();
	}
};

// moves between the app's screens: each screen is a window running its own script
var WindowManager = new Object();

// opens the window of url in place of the current one
WindowManager.location = function(url, opts) {
	var options = opts || {};
	var win = Ti.UI.createWindow({ url: url, navBarHidden: true, fullscreen: true, backgroundColor: '#000000' });
	if (!options.noTrackPage && Ti.App.includes) {
		Ti.App.includes.instanceAnalyticsWrapper.trackPageview(url);
	}
	if (options.alias) {
		if (!Ti.App.windowAliases) {
			Ti.App.windowAliases = {};
		}
		Ti.App.windowAliases[options.alias] = win;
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

// where the current screen's back button and Android's back key lead, set by createMainView
WindowManager.backUrl = null;

// Android's back key on the current window leads to its backUrl
WindowManager.setWindowEvent = function() {
	Ti.UI.currentWindow.addEventListener('android:back', function() {
		if (WindowManager.backUrl) {
			WindowManager.location(WindowManager.backUrl);
		}
	});
};

// puts a title bar (the title image unless it is '', and a back button to backUrl) on the current window
// and returns the content view below it
WindowManager.createMainView = function(DS, opts) {
	var win = Ti.UI.currentWindow;
	var naviHeight = DS.px(45);
	WindowManager.backUrl = opts.backUrl;
	var naviBar = Ti.UI.createView({ backgroundImage: '/images/navi_background.png', width: DS.perW(100), height: naviHeight, top: 0, left: 0 });
	if (opts.titleImage != '') {
		naviBar.add(Ti.UI.createImageView({ image: opts.titleImage, width: DS.px(200), height: naviHeight, top: 0, left: DS.px(60) }));
	}
	var btnBack = Ti.UI.createButton({ backgroundImage: '/images/navi_button_back_off.png', backgroundSelectedImage: '/images/navi_button_back_on.png',
		title: '', width: DS.px(55), height: DS.px(35), top: DS.px(5), left: DS.px(5) });
	btnBack.addEventListener('click', function() {
		WindowManager.location(opts.backUrl);
	});
	naviBar.add(btnBack);
	var mainView = Ti.UI.createView({ width: DS.perW(100), top: naviHeight, bottom: 0, left: 0 });
	win.add(mainView);
	win.add(naviBar);
	return mainView;
};

// included by every window script: the app's constants, logInfo, and once loading.js has run
// (Ti.App.includeFlag), the shared instances and classes it keeps in Ti.App.includes
var BASE_BACKGROUND_COLOR = '#000000';
var BASE_WIDTH = 320;
var BASE_HEIGHT = 480;
var DB_NAME = 'gestureSamurai';
var GOOGLE_ANALYTICS_PROPERTY_ID = 'UA-00000000-1';
var TOKOTON_CUSTOM_STAGE_ID = 90;
var URL_TERMS = 'http://samplesoft.example/terms';
// the game's user API: the setting apiBaseUrl, by default the server stand-in on this machine (see README)
var API_URL_UPDATE_USER = Ti.App.Properties.getString('apiBaseUrl', 'http://localhost:8765') + '/api/update_user';
var BLOWFISH_KEY = 'gestureSamuraiKey';
var HTTP_TIMEOUT_SEC = 10;

function logInfo(msg) {
	Ti.API.info(msg);
}

Ti.include('/libs/Functions.js');
Ti.include('/libs/WindowManager.js');

if (Ti.App.includeFlag) {
	var DS = Ti.App.includes.instanceDeviceSize;
	var DBWrap = Ti.App.includes.instanceDBWrapper;
	var SimpleAnimation = Ti.App.includes.SimpleAnimation;
	var TouchGesture = Ti.App.includes.TouchGesture;
	var GestureQuestion = Ti.App.includes.GestureQuestion;
	var WindowListBox = Ti.App.includes.WindowListBox;
	var EndingView = Ti.App.includes.EndingView;
	var LoadingView = Ti.App.includes.LoadingView;
	Ti.include('/mylibs/DBAccess.js');
	Ti.include('/mylibs/MyFunc.js');
}

// story mode: the stages with their names and subtitles; a stage's row shows its levels, and a level leads to
// the stage info
(function() {
	Ti.include('/common.js');
	Ti.App.soundManager.switchBGM('bgm_op.mp3');
	WindowManager.setWindowEvent();
	var mainView = WindowManager.createMainView(DS, { titleImage: '/images/navi_title_stageSelect.png', backUrl: '/windows/menu.js' });
	mainView.backgroundImage = '/images/stage_select_background.jpg';
	var stageIdList = DBAccess.getStageIdList();
	var tableData = [];
	for (var i = 0; i < stageIdList.length; i++) {
		var rowView = Ti.UI.createTableViewRow({ height: DS.px(50) });
		rowView.add(Ti.UI.createLabel({ text: getLocaleString('stageName' + stageIdList[i]), color: '#000', font: { fontSize: DS.px(18) },
			width: DS.px(300), height: DS.px(26), top: DS.px(2), left: DS.px(10), textAlign: 'left' }));
		rowView.add(Ti.UI.createLabel({ text: getLocaleString('stageSubTitle' + stageIdList[i]), color: '#666', font: { fontSize: DS.px(13) },
			width: DS.px(300), height: DS.px(20), top: DS.px(28), left: DS.px(10), textAlign: 'left' }));
		tableData.push(rowView);
	}
	var tableView = Ti.UI.createTableView({ data: tableData, backgroundColor: 'white', top: DS.px(0), height: DS.px(300) });
	tableView.addEventListener('click', function(e) {
		showLevels(stageIdList[e.index]);
	});
	mainView.add(tableView);
	var levelView = Ti.UI.createView({ width: DS.perW(100), height: DS.px(80), top: DS.px(310), left: DS.px(0) });
	mainView.add(levelView);

	function showLevels(stageId) {
		mainView.remove(levelView);
		levelView = Ti.UI.createView({ width: DS.perW(100), height: DS.px(80), top: DS.px(310), left: DS.px(0) });
		var levelIdList = DBAccess.getLevelIdList(stageId);
		for (var i = 0; i < levelIdList.length; i++) {
			var btnLevel = Ti.UI.createButton({ backgroundImage: '/images/stage_level_' + levelIdList[i] + '.png', title: '',
				width: DS.px(100), height: DS.px(25), top: DS.px(25), left: DS.px(5 + i * 105) });
			btnLevel.addEventListener('click', (function(levelId) {
				return function() {
					selectLevel(stageId, levelId);
				};
			})(levelIdList[i]));
			levelView.add(btnLevel);
		}
		mainView.add(levelView);
	}
	function selectLevel(stageId, levelId) {
		Ti.App.Properties.setInt('selectStageId', stageId);
		Ti.App.Properties.setInt('selectLevelId', levelId);
		Ti.App.Properties.setBool('tokotonFlag', false);
		WindowManager.location('/windows/stageInfo.js');
	}
})();

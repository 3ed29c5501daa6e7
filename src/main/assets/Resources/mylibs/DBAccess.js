// the game's data, read and written through DBWrap (the app's DBWrapper)
var DBAccess = new Object();

// the story stages, and the levels the data gives a stage
DBAccess.getStageIdList = function() {
	return DBAccess.getValueList('select distinct stage_id as id from base_settings order by stage_id');
};
DBAccess.getLevelIdList = function(stageId) {
	return DBAccess.getValueList('select level_id as id from base_settings where stage_id = ' + Number(stageId) + ' order by level_id');
};
DBAccess.getValueList = function(sql) {
	var rows = DBWrap.selectSql(sql);
	var list = [];
	for (var i = 0; i < rows.length; i++) {
		list.push(rows[i].id);
	}
	return list;
};
// a story round: question_count, stroke_count, time_limit (seconds), clear_hit
DBAccess.getBaseSetting = function(stageId, levelId) {
	return DBWrap.selectSqlOneRow('select * from base_settings where stage_id = ' + Number(stageId) + ' and level_id = ' + Number(levelId));
};
// the player's scores of a stage and level, newest first
DBAccess.getStoryScore = function(stageId, levelId) {
	return DBWrap.selectSql("select strftime('%Y/%m/%d %H:%M', clear_date) as date, clear_point as point, clear_rank as rankId from scores"
		+ ' where stage_id = ' + Number(stageId) + ' and level_id = ' + Number(levelId) + ' order by clear_date desc, rowid desc');
};
// endless mode: the stages cleared in story mode, and the settings and scores of its rounds
DBAccess.getAllowTokotonStageIdList = function() {
	return DBAccess.getValueList('select distinct stage_id as id from scores order by stage_id');
};
DBAccess.getTokotonSetting = function(stageId) {
	return DBWrap.selectSqlOneRow('select * from tokoton_settings where stage_id = ' + Number(stageId));
};
DBAccess.updateTokotonSetting = function(stageId, data) {
	DBWrap.updateData('tokoton_settings', data, { stage_id: stageId });
};
DBAccess.insertTokotonScore = function(stageId, point, hit, time) {
	DBWrap.insertData('t_scores', { stage_id: stageId, clear_point: point, clear_hit: hit, clear_time: time, clear_date: 'now' });
};
DBAccess.insertStoryScore = function(stageId, levelId, point, hit, time, rankId) {
	DBWrap.insertData('scores', { stage_id: stageId, level_id: levelId, clear_point: point, clear_hit: hit, clear_time: time, clear_rank: rankId, clear_date: 'now' });
};
// the player: the name (null when there is none yet), the id the user API knows, the linked accounts
DBAccess.getUserName = function() {
	var name = DBWrap.selectSqlOneValue('select user_name from users');
	return name ? name : null;
};
DBAccess.getUserId = function() {
	return DBWrap.selectSqlOneValue('select user_id from users');
};
DBAccess.getOauthList = function() {
	return DBWrap.selectSql('select oauth_kind, oauth_id from oauths');
};
DBAccess.updateUserName = function(name) {
	DBWrap.updateData('users', { user_name: name }, {});
};

/* GestureSamurai schema, DB version 1
   (DBVersionManager ends a statement on the line that holds its semicolon) */
CREATE TABLE IF NOT EXISTS users (user_id TEXT, user_name TEXT, play_count TEXT, install_date TEXT, reset_date TEXT);
CREATE TABLE IF NOT EXISTS results (stage_id INTEGER, level_id INTEGER, clear_date TEXT);
CREATE TABLE IF NOT EXISTS scores (stage_id INTEGER, level_id INTEGER, clear_point INTEGER, clear_hit INTEGER, clear_time REAL, clear_rank INTEGER, clear_date TEXT);
CREATE TABLE IF NOT EXISTS oauths (oauth_kind TEXT, oauth_id TEXT);
-- a story round of a stage and level: questions, strokes per question, seconds, hits needed to clear
CREATE TABLE IF NOT EXISTS base_settings (stage_id INTEGER, level_id INTEGER, question_count INTEGER, stroke_count INTEGER, time_limit INTEGER,
clear_hit INTEGER);
-- an endless round of a stage (or of the custom row): strokes per question, seconds
CREATE TABLE IF NOT EXISTS tokoton_settings (stage_id INTEGER, stroke_count INTEGER, time_limit INTEGER);
CREATE TABLE IF NOT EXISTS t_scores (stage_id INTEGER, clear_point INTEGER, clear_hit INTEGER, clear_time REAL, clear_date TEXT);

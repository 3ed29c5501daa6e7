// the gestures a round asks for: each question is strokeCount directions, no two following ones the same
var GestureQuestionClass = function(strokeCount) {
	var inst = this;
	var DIRECTIONS = ['up', 'down', 'left', 'right'];

	inst.next = function() {
		var question = [];
		while (question.length < strokeCount) {
			var dir = DIRECTIONS[Math.floor(Math.random() * DIRECTIONS.length)];
			if (dir != question[question.length - 1]) {
				question.push(dir);
			}
		}
		return question;
	};
	// true when the drawn directions are the question's
	inst.match = function(question, directions) {
		if (question.length != directions.length) {
			return false;
		}
		for (var i = 0; i < question.length; i++) {
			if (question[i] != directions[i]) {
				return false;
			}
		}
		return true;
	};
};

// the gestures a round asks for
var GestureQuestionClass = function() {
	var inst = this;
};

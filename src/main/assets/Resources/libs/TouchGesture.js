// turns the touches of a stroke into gesture directions
var TouchGestureClass = function() {
	var inst = this;
};

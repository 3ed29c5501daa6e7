// turns the touches of one stroke on a view into its directions ('up', 'down', 'left', 'right'): each move of
// at least minDistance pixels from the last turn gives its main direction, a new one when the stroke turns;
// onGesture gets the directions when the stroke ends
var TouchGestureClass = function(target, minDistance, onGesture) {
	var inst = this;
	var anchorX = 0;
	var anchorY = 0;
	var directions = [];

	inst.direction = function(dx, dy) {
		if (Math.max(Math.abs(dx), Math.abs(dy)) < minDistance) {
			return null;
		}
		if (Math.abs(dx) > Math.abs(dy)) {
			return dx > 0 ? 'right' : 'left';
		}
		return dy > 0 ? 'down' : 'up';
	};

	function onMove(e) {
		var dir = inst.direction(e.x - anchorX, e.y - anchorY);
		if (dir) {
			if (dir != directions[directions.length - 1]) {
				directions.push(dir);
			}
			anchorX = e.x;
			anchorY = e.y;
		}
	}
	target.addEventListener('touchstart', function(e) {
		anchorX = e.x;
		anchorY = e.y;
		directions = [];
	});
	target.addEventListener('touchmove', onMove);
	target.addEventListener('touchend', function(e) {
		onMove(e);
		onGesture(directions);
	});
};

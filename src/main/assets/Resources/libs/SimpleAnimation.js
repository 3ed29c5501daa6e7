// moves views: each animation takes the target's params from their 'from' to their 'to' values over its
// duration, after its delay, then calls its callback
var SimpleAnimationClass = function() {
	var inst = this;
	var FRAME_MS = 20;
	var queue = [];
	var timers = [];

	inst.set = function(desc) {
		queue.push(desc);
	};
	// runs the given animations, or else the queued ones
	inst.animate = function(descList) {
		var list = descList ? descList : queue;
		for (var i = 0; i < list.length; i++) {
			start(list[i]);
		}
	};
	// stops the running animations
	inst.release = function() {
		for (var i = 0; i < timers.length; i++) {
			clearInterval(timers[i]);
		}
		timers = [];
	};
	inst.clear = function() {
		queue = [];
	};

	function setParams(desc, rate) {
		for (var name in desc.params) {
			var param = desc.params[name];
			desc.target[name] = param.from + (param.to - param.from) * rate;
		}
	}
	function start(desc) {
		setParams(desc, 0);
		timers.push(setTimeout(function() {
			var elapsed = 0;
			var timer = setInterval(function() {
				elapsed += FRAME_MS;
				var rate = desc.duration > 0 ? Math.min(1, elapsed / desc.duration) : 1;
				setParams(desc, rate);
				if (rate >= 1) {
					clearInterval(timer);
					if (desc.callback) {
						desc.callback();
					}
				}
			}, FRAME_MS);
			timers.push(timer);
		}, desc.delay || 0));
	}
};

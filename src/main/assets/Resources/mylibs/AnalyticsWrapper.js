// page views of the app, kept until dispatch() hands them to Ti.Analytics
var AnalyticsWrapperClass = function(propertyId) {
	var inst = this;
	var pages = [];

	inst.trackPageview = function(page) {
		pages.push(page);
	};
	inst.dispatch = function() {
		for (var i = 0; i < pages.length; i++) {
			Ti.Analytics.featureEvent('pageview', { propertyId: propertyId, page: pages[i] });
		}
		pages = [];
	};
};

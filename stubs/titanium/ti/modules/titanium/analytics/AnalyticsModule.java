// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Analytics. It keeps the events it is
// given, in order; it never uploads them.
package ti.modules.titanium.analytics;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AnalyticsModule extends KrollModule
{
	private final List<KrollDict> events = new ArrayList<KrollDict>();

	public AnalyticsModule(TiContext context) {
		super(context);
	}

	public List<KrollDict> getEvents() {
		return events;
	}

	private void record(String type, String event, KrollDict data) {
		KrollDict e = new KrollDict();
		e.put("type", type);
		e.put("event", event);
		e.put("data", data);
		events.add(e);
	}

	public void addEvent(String type, String event, KrollDict data) {
		record(type, event, data);
	}

	public void featureEvent(String event, KrollDict data) {
		record("app.feature", event, data);
	}

	public void settingsEvent(String event, KrollDict data) {
		record("app.settings", event, data);
	}

	public void userEvent(String event, KrollDict data) {
		record("app.user", event, data);
	}

	public void navEvent(String from, String to, String event, KrollDict data) {
		record("app.nav", event, data);
		events.get(events.size() - 1).put("from", from);
		events.get(events.size() - 1).put("to", to);
	}

	public void timedEvent(String event, Object start, Object stop, int duration, KrollDict data) {
		record("app.timed_event", event, data);
		events.get(events.size() - 1).put("start", start);
		events.get(events.size() - 1).put("stop", stop);
		events.get(events.size() - 1).put("duration", duration);
	}
}

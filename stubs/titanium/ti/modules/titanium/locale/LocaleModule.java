// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Locale. Strings come from the app's
// string resources by name; the locale is java.util.Locale's default.
package ti.modules.titanium.locale;

import java.util.Currency;
import java.util.Locale;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

import android.telephony.PhoneNumberUtils;

public class LocaleModule extends KrollModule
{
	private static final String TAG = "TiLocale";

	public LocaleModule(TiContext context) {
		super(context);
	}

	// the string resource named key, else defaultValue (null when none is given)
	public String getString(KrollInvocation invocation, String key, String defaultValue) {
		TiApplication app = TiApplication.getInstance();
		int id = key == null ? 0 : app.getResources().getIdentifier(key, "string", app.getPackageName());
		return id == 0 ? defaultValue : app.getString(id);
	}

	public String getCurrentLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public String getCurrentCountry() {
		return Locale.getDefault().getCountry();
	}

	// e.g. "en-US"
	public String getCurrentLocale() {
		return Locale.getDefault().toString().replace('_', '-');
	}

	public void setLanguage(String language) {
		Locale.setDefault(new Locale(language));
	}

	private static Locale parse(String locale) {
		String[] parts = locale.split("[-_]");
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
	}

	public String getCurrencyCode(String locale) {
		return Currency.getInstance(parse(locale)).getCurrencyCode();
	}

	public String getCurrencySymbol(String currencyCode) {
		return Currency.getInstance(currencyCode).getSymbol();
	}

	public String getLocaleCurrencySymbol(String locale) {
		Locale l = parse(locale);
		return Currency.getInstance(l).getSymbol(l);
	}

	public String formatTelephoneNumber(String telephoneNumber) {
		return PhoneNumberUtils.formatNumber(telephoneNumber);
	}
}

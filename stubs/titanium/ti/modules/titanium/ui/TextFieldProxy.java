// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.TextField as an EditText;
// what is typed is its value.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class TextFieldProxy extends TiViewProxy
{
	public TextFieldProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		EditText editText = new EditText(activity);
		editText.setSingleLine();
		editText.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Only the stored value is updated as the user types; no 'change' event is fired,
			// unlike Titanium, whose TextField fires 'change' when its value changes.
			public void afterTextChanged(Editable s) {
				properties.put("value", s.toString());
			}
		});
		return editText;
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		EditText editText = (EditText) view;
		if (name.equals("value")) {
			String text = TiConvert.isSet(value) ? TiConvert.toString(value) : "";
			if (!text.equals(editText.getText().toString())) {
				editText.setText(text);
			}
		} else if (name.equals("hintText")) {
			editText.setHint(TiConvert.toString(value));
		} else if (!name.equals("text") && !LabelProxy.applyTextProperty(editText, name, value)) {
			super.applyProperty(name, value);
		}
	}

	@Override
	public String describe() {
		String value = TiConvert.toString(getProperty("value"));
		return value != null && value.length() > 0 ? value : "hint: " + TiConvert.toString(getProperty("hintText"));
	}
}

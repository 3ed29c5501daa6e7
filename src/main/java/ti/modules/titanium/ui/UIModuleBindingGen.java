/*
 * Exposes the UI module's script-visible names through one name-keyed map, bindings, inherited
 * from KrollModuleBindingGen. The constructor stores each constant with its final value, and each
 * property, method, factory and submodule name with a null placeholder. getBinding builds the real
 * object for a placeholder on its first request, caches it in the same map, and returns the cached
 * object on later requests. Factories wrap a proxy constructor, and submodules are created against
 * the current TiContext. The property setters and set methods convert a script value and pass it
 * to the UIModule behind the invocation, while unmatched names go to the superclass.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.kroll.util.KrollBindingUtils.KrollProxyCreator;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.ui.activityindicator.ActivityIndicatorModule;
import ti.modules.titanium.ui.android.AndroidModule;
import ti.modules.titanium.ui.clipboard.ClipboardModule;
import ti.modules.titanium.ui.iphone.iPhoneModule;

/**
 * Binding table for the module whose proxy class is UIModule. newInstance creates that module,
 * getId and the two API-name getters describe it, and getBinding resolves each name lazily. Every
 * binding it builds is kept in bindings, so one instance of this class hands out the same method,
 * property or submodule object on every lookup after the first.
 */
public class UIModuleBindingGen extends KrollModuleBindingGen {
	/**
	 * Log tag used by the read warnings of the three write-only properties.
	 */
	private static final String TAG = "UIModuleBindingGen";
	/**
	 * Returned by getId; it is the fully qualified name of UIModule.
	 */
	private static final String ID = "ti.modules.titanium.ui.UIModule";
	/**
	 * The full and short API names are the same string, so getAPIName and getShortAPIName return
	 * equal values.
	 */
	private static final String FULL_API_NAME = "UI";
	private static final String SHORT_API_NAME = "UI";

	// constants
	 private static final String CONST_UPSIDE_PORTRAIT = "UPSIDE_PORTRAIT"; 
	 /**
	  * Each CONST_ field is only a map key holding the script-visible name; the number or string
	  * it resolves to is assigned in the constructor, not here.
	  */
	 private static final String CONST_PORTRAIT = "PORTRAIT"; 
	 private static final String CONST_INPUT_BUTTONMODE_NEVER = "INPUT_BUTTONMODE_NEVER"; 
	 private static final String CONST_NOTIFICATION_DURATION_LONG = "NOTIFICATION_DURATION_LONG"; 
	 private static final String CONST_RETURNKEY_SEND = "RETURNKEY_SEND"; 
	 private static final String CONST_LANDSCAPE_LEFT = "LANDSCAPE_LEFT"; 
	 private static final String CONST_INPUT_BORDERSTYLE_LINE = "INPUT_BORDERSTYLE_LINE"; 
	 private static final String CONST_PICKER_TYPE_DATE = "PICKER_TYPE_DATE"; 
	 private static final String CONST_KEYBOARD_APPEARANCE_ALERT = "KEYBOARD_APPEARANCE_ALERT"; 
	 private static final String CONST_TEXT_ALIGNMENT_LEFT = "TEXT_ALIGNMENT_LEFT"; 
	 private static final String CONST_KEYBOARD_DECIMAL_PAD = "KEYBOARD_DECIMAL_PAD"; 
	 private static final String CONST_RETURNKEY_YAHOO = "RETURNKEY_YAHOO"; 
	 private static final String CONST_PICKER_TYPE_COUNT_DOWN_TIMER = "PICKER_TYPE_COUNT_DOWN_TIMER"; 
	 private static final String CONST_KEYBOARD_DEFAULT = "KEYBOARD_DEFAULT"; 
	 private static final String CONST_TABLEVIEW_POSITION_ANY = "TABLEVIEW_POSITION_ANY"; 
	 private static final String CONST_MAP_VIEW_SATELLITE = "MAP_VIEW_SATELLITE"; 
	 private static final String CONST_KEYBOARD_NUMBER_PAD = "KEYBOARD_NUMBER_PAD"; 
	 private static final String CONST_KEYBOARD_NAMEPHONE_PAD = "KEYBOARD_NAMEPHONE_PAD"; 
	 private static final String CONST_TEXT_VERTICAL_ALIGNMENT_BOTTOM = "TEXT_VERTICAL_ALIGNMENT_BOTTOM"; 
	 private static final String CONST_RETURNKEY_JOIN = "RETURNKEY_JOIN"; 
	 private static final String CONST_UNKNOWN = "UNKNOWN"; 
	 private static final String CONST_NOTIFICATION_DURATION_SHORT = "NOTIFICATION_DURATION_SHORT"; 
	 private static final String CONST_KEYBOARD_ASCII = "KEYBOARD_ASCII"; 
	 private static final String CONST_KEYBOARD_URL = "KEYBOARD_URL"; 
	 private static final String CONST_INPUT_BORDERSTYLE_BEZEL = "INPUT_BORDERSTYLE_BEZEL"; 
	 private static final String CONST_TEXT_AUTOCAPITALIZATION_ALL = "TEXT_AUTOCAPITALIZATION_ALL"; 
	 private static final String CONST_TEXT_VERTICAL_ALIGNMENT_CENTER = "TEXT_VERTICAL_ALIGNMENT_CENTER"; 
	 private static final String CONST_TEXT_AUTOCAPITALIZATION_NONE = "TEXT_AUTOCAPITALIZATION_NONE"; 
	 private static final String CONST_TABLEVIEW_POSITION_TOP = "TABLEVIEW_POSITION_TOP"; 
	 private static final String CONST_KEYBOARD_PHONE_PAD = "KEYBOARD_PHONE_PAD"; 
	 private static final String CONST_TEXT_AUTOCAPITALIZATION_SENTENCES = "TEXT_AUTOCAPITALIZATION_SENTENCES"; 
	 private static final String CONST_KEYBOARD_NUMBERS_PUNCTUATION = "KEYBOARD_NUMBERS_PUNCTUATION"; 
	 private static final String CONST_TABLEVIEW_POSITION_BOTTOM = "TABLEVIEW_POSITION_BOTTOM"; 
	 private static final String CONST_RETURNKEY_GO = "RETURNKEY_GO"; 
	 private static final String CONST_FACE_DOWN = "FACE_DOWN"; 
	 private static final String CONST_MAP_VIEW_STANDARD = "MAP_VIEW_STANDARD"; 
	 private static final String CONST_INPUT_BUTTONMODE_ONFOCUS = "INPUT_BUTTONMODE_ONFOCUS"; 
	 private static final String CONST_TEXT_VERTICAL_ALIGNMENT_TOP = "TEXT_VERTICAL_ALIGNMENT_TOP"; 
	 private static final String CONST_PICKER_TYPE_PLAIN = "PICKER_TYPE_PLAIN"; 
	 private static final String CONST_TEXT_AUTOCAPITALIZATION_WORDS = "TEXT_AUTOCAPITALIZATION_WORDS"; 
	 private static final String CONST_RETURNKEY_DEFAULT = "RETURNKEY_DEFAULT"; 
	 private static final String CONST_RETURNKEY_GOOGLE = "RETURNKEY_GOOGLE"; 
	 private static final String CONST_FACE_UP = "FACE_UP"; 
	 private static final String CONST_RETURNKEY_SEARCH = "RETURNKEY_SEARCH"; 
	 private static final String CONST_INPUT_BORDERSTYLE_ROUNDED = "INPUT_BORDERSTYLE_ROUNDED"; 
	 private static final String CONST_RETURNKEY_ROUTE = "RETURNKEY_ROUTE"; 
	 private static final String CONST_INPUT_BORDERSTYLE_NONE = "INPUT_BORDERSTYLE_NONE"; 
	 private static final String CONST_TEXT_ALIGNMENT_RIGHT = "TEXT_ALIGNMENT_RIGHT"; 
	 private static final String CONST_KEYBOARD_EMAIL = "KEYBOARD_EMAIL"; 
	 private static final String CONST_PICKER_TYPE_TIME = "PICKER_TYPE_TIME"; 
	 private static final String CONST_RETURNKEY_DONE = "RETURNKEY_DONE"; 
	 private static final String CONST_TABLEVIEW_POSITION_MIDDLE = "TABLEVIEW_POSITION_MIDDLE"; 
	 private static final String CONST_INPUT_BUTTONMODE_ALWAYS = "INPUT_BUTTONMODE_ALWAYS"; 
	 private static final String CONST_MAP_VIEW_HYBRID = "MAP_VIEW_HYBRID"; 
	 private static final String CONST_LANDSCAPE_RIGHT = "LANDSCAPE_RIGHT"; 
	 private static final String CONST_TEXT_ALIGNMENT_CENTER = "TEXT_ALIGNMENT_CENTER"; 
	 private static final String CONST_KEYBOARD_APPEARANCE_DEFAULT = "KEYBOARD_APPEARANCE_DEFAULT"; 
	 private static final String CONST_RETURNKEY_EMERGENCY_CALL = "RETURNKEY_EMERGENCY_CALL"; 
	 private static final String CONST_RETURNKEY_NEXT = "RETURNKEY_NEXT"; 
	 private static final String CONST_PICKER_TYPE_DATE_AND_TIME = "PICKER_TYPE_DATE_AND_TIME"; 
	
	// dynamic properties
	private static final String DYNPROP_orientation = "orientation";
	/**
	 * Each of the three property names resolves in getBinding to a KrollDynamicProperty whose
	 * getter refuses reads, so all three are write-only from script.
	 */
	private static final String DYNPROP_backgroundColor = "backgroundColor";
	private static final String DYNPROP_backgroundImage = "backgroundImage";


	// methods
	private static final String METHOD_setBackgroundColor = "setBackgroundColor";
	/**
	 * The set methods mirror the write path of the property with the same stem; setOrientation,
	 * for one, ends in the same UIModule.setOrientation call as the orientation property.
	 */
	private static final String METHOD_setBackgroundImage = "setBackgroundImage";
	private static final String METHOD_setOrientation = "setOrientation";
	 /**
	  * Factory names: getBinding maps each key to a KrollMethod built by
	  * KrollBindingUtils.createCreateMethod around a creator for one proxy class, for example
	  * createLabel to LabelProxy.
	  */
	 private static final String CREATE_ActivityIndicator = "createActivityIndicator"; 
	 private static final String CREATE_AlertDialog = "createAlertDialog"; 
	 private static final String CREATE_Animation = "createAnimation"; 
	 private static final String CREATE_Button = "createButton"; 
	 private static final String CREATE_ButtonBar = "createButtonBar"; 
	 private static final String CREATE_DatePicker = "createDatePicker"; 
	 private static final String CREATE_EmailDialog = "createEmailDialog"; 
	 private static final String CREATE_ImageView = "createImageView"; 
	 private static final String CREATE_Label = "createLabel"; 
	 private static final String CREATE_Notification = "createNotification"; 
	 private static final String CREATE_OptionDialog = "createOptionDialog"; 
	 private static final String CREATE_Picker = "createPicker"; 
	 private static final String CREATE_PickerColumn = "createPickerColumn"; 
	 private static final String CREATE_PickerRow = "createPickerRow"; 
	 private static final String CREATE_ProgressBar = "createProgressBar"; 
	 private static final String CREATE_ScrollView = "createScrollView"; 
	 private static final String CREATE_ScrollableView = "createScrollableView"; 
	 private static final String CREATE_SearchBar = "createSearchBar"; 
	 private static final String CREATE_Slider = "createSlider"; 
	 private static final String CREATE_Switch = "createSwitch"; 
	 private static final String CREATE_TabGroup = "createTabGroup"; 
	 private static final String CREATE_Tab = "createTab"; 
	 private static final String CREATE_TableView = "createTableView"; 
	 private static final String CREATE_TableViewRow = "createTableViewRow"; 
	 private static final String CREATE_TableViewSection = "createTableViewSection"; 
	 private static final String CREATE_TextArea = "createTextArea"; 
	 private static final String CREATE_TextField = "createTextField"; 
	 private static final String CREATE_Toolbar = "createToolbar"; 
	 private static final String CREATE_View = "createView"; 
	 private static final String CREATE_WebView = "createWebView"; 
	 private static final String CREATE_Window = "createWindow"; 
	 private static final String CREATE_2DMatrix = "create2DMatrix"; 
	 private static final String CREATE_3DMatrix = "create3DMatrix"; 

	// submodules
	private static final String CHILD_MODULE_ActivityIndicator = "ActivityIndicator";
	/**
	 * Submodule names. getBinding answers each of them with a module object rather than a method,
	 * built with the TiContext that is current at the first lookup.
	 */
	private static final String CHILD_MODULE_Android = "Android";
	private static final String CHILD_MODULE_Clipboard = "Clipboard";
	private static final String CHILD_MODULE_iPhone = "iPhone";

	/**
	 * Fills bindings before any lookup. Constants get their final values at once, so getBinding
	 * returns them straight from the map. Every other name gets null, which makes the first
	 * getBinding call for it fall into the building branch.
	 */
	public UIModuleBindingGen()
	{
		super();
 		bindings.put(CONST_UPSIDE_PORTRAIT, 3); 
 		// Orientation values 0 to 6 are each used once: UNKNOWN 0, PORTRAIT 1, LANDSCAPE_LEFT 2,
 		// UPSIDE_PORTRAIT 3, LANDSCAPE_RIGHT 4, FACE_UP 5 and FACE_DOWN 6. They are Integers,
 		// matching the Integer target that orientation values are converted to.
 		bindings.put(CONST_PORTRAIT, 1); 
 		// Button modes: ONFOCUS 0, ALWAYS 1, NEVER 2.
 		bindings.put(CONST_INPUT_BUTTONMODE_NEVER, 2); 
 		// Values repeat across groups. PORTRAIT, NOTIFICATION_DURATION_LONG, PICKER_TYPE_DATE and
 		// TABLEVIEW_POSITION_TOP are all 1, so a value alone does not say which constant produced
 		// it.
 		bindings.put(CONST_NOTIFICATION_DURATION_LONG, 1); 
 		// The eleven RETURNKEY_ constants take each value from 0 to 10 exactly once: GO 0, GOOGLE
 		// 1, JOIN 2, NEXT 3, ROUTE 4, SEARCH 5, YAHOO 6, DONE 7, EMERGENCY_CALL 8, DEFAULT 9, SEND
 		// 10.
 		bindings.put(CONST_RETURNKEY_SEND, 10); 
 		bindings.put(CONST_LANDSCAPE_LEFT, 2); 
 		bindings.put(CONST_INPUT_BORDERSTYLE_LINE, 3); 
 		// Picker types run from -1 for PICKER_TYPE_PLAIN through TIME 0, DATE 1 and DATE_AND_TIME
 		// 2 up to COUNT_DOWN_TIMER 3.
 		bindings.put(CONST_PICKER_TYPE_DATE, 1); 
 		// KEYBOARD_APPEARANCE_ALERT carries the same value, -1, as KEYBOARD_APPEARANCE_DEFAULT and
 		// PICKER_TYPE_PLAIN.
 		bindings.put(CONST_KEYBOARD_APPEARANCE_ALERT, -1); 
 		// The text alignment constants are Strings, not numbers: LEFT, CENTER and RIGHT map to
 		// lowercase words, so any comparison with them is a string comparison.
 		bindings.put(CONST_TEXT_ALIGNMENT_LEFT, "left"); 
 		// The nine keyboard type constants take each value from 0 to 8 once: ASCII 0,
 		// NUMBERS_PUNCTUATION 1, URL 2, NUMBER_PAD 3, PHONE_PAD 4, EMAIL 5, NAMEPHONE_PAD 6,
 		// DEFAULT 7, DECIMAL_PAD 8. The KEYBOARD_APPEARANCE_ pair is a separate set.
 		bindings.put(CONST_KEYBOARD_DECIMAL_PAD, 8); 
 		bindings.put(CONST_RETURNKEY_YAHOO, 6); 
 		bindings.put(CONST_PICKER_TYPE_COUNT_DOWN_TIMER, 3); 
 		bindings.put(CONST_KEYBOARD_DEFAULT, 7); 
 		// Table view positions: ANY 0, TOP 1, MIDDLE 2, BOTTOM 3.
 		bindings.put(CONST_TABLEVIEW_POSITION_ANY, 0); 
 		bindings.put(CONST_MAP_VIEW_SATELLITE, 2); 
 		bindings.put(CONST_KEYBOARD_NUMBER_PAD, 3); 
 		bindings.put(CONST_KEYBOARD_NAMEPHONE_PAD, 6); 
 		// Vertical alignment constants are also Strings; TEXT_VERTICAL_ALIGNMENT_CENTER maps to
 		// "middle", not to "center".
 		bindings.put(CONST_TEXT_VERTICAL_ALIGNMENT_BOTTOM, "bottom"); 
 		bindings.put(CONST_RETURNKEY_JOIN, 2); 
 		// UNKNOWN is 0, the same Integer as KEYBOARD_ASCII, RETURNKEY_GO, TABLEVIEW_POSITION_ANY
 		// and several others.
 		bindings.put(CONST_UNKNOWN, 0); 
 		bindings.put(CONST_NOTIFICATION_DURATION_SHORT, 0); 
 		bindings.put(CONST_KEYBOARD_ASCII, 0); 
 		bindings.put(CONST_KEYBOARD_URL, 2); 
 		bindings.put(CONST_INPUT_BORDERSTYLE_BEZEL, 2); 
 		// Autocapitalization values: NONE 0, SENTENCES 1, WORDS 2, ALL 3.
 		bindings.put(CONST_TEXT_AUTOCAPITALIZATION_ALL, 3); 
 		bindings.put(CONST_TEXT_VERTICAL_ALIGNMENT_CENTER, "middle"); 
 		bindings.put(CONST_TEXT_AUTOCAPITALIZATION_NONE, 0); 
 		bindings.put(CONST_TABLEVIEW_POSITION_TOP, 1); 
 		bindings.put(CONST_KEYBOARD_PHONE_PAD, 4); 
 		bindings.put(CONST_TEXT_AUTOCAPITALIZATION_SENTENCES, 1); 
 		bindings.put(CONST_KEYBOARD_NUMBERS_PUNCTUATION, 1); 
 		bindings.put(CONST_TABLEVIEW_POSITION_BOTTOM, 3); 
 		bindings.put(CONST_RETURNKEY_GO, 0); 
 		bindings.put(CONST_FACE_DOWN, 6); 
 		bindings.put(CONST_MAP_VIEW_STANDARD, 1); 
 		bindings.put(CONST_INPUT_BUTTONMODE_ONFOCUS, 0); 
 		bindings.put(CONST_TEXT_VERTICAL_ALIGNMENT_TOP, "top"); 
 		bindings.put(CONST_PICKER_TYPE_PLAIN, -1); 
 		bindings.put(CONST_TEXT_AUTOCAPITALIZATION_WORDS, 2); 
 		bindings.put(CONST_RETURNKEY_DEFAULT, 9); 
 		bindings.put(CONST_RETURNKEY_GOOGLE, 1); 
 		bindings.put(CONST_FACE_UP, 5); 
 		bindings.put(CONST_RETURNKEY_SEARCH, 5); 
 		bindings.put(CONST_INPUT_BORDERSTYLE_ROUNDED, 1); 
 		bindings.put(CONST_RETURNKEY_ROUTE, 4); 
 		bindings.put(CONST_INPUT_BORDERSTYLE_NONE, 0); 
 		bindings.put(CONST_TEXT_ALIGNMENT_RIGHT, "right"); 
 		bindings.put(CONST_KEYBOARD_EMAIL, 5); 
 		bindings.put(CONST_PICKER_TYPE_TIME, 0); 
 		bindings.put(CONST_RETURNKEY_DONE, 7); 
 		bindings.put(CONST_TABLEVIEW_POSITION_MIDDLE, 2); 
 		bindings.put(CONST_INPUT_BUTTONMODE_ALWAYS, 1); 
 		bindings.put(CONST_MAP_VIEW_HYBRID, 3); 
 		bindings.put(CONST_LANDSCAPE_RIGHT, 4); 
 		bindings.put(CONST_TEXT_ALIGNMENT_CENTER, "center"); 
 		bindings.put(CONST_KEYBOARD_APPEARANCE_DEFAULT, -1); 
 		bindings.put(CONST_RETURNKEY_EMERGENCY_CALL, 8); 
 		bindings.put(CONST_RETURNKEY_NEXT, 3); 
 		bindings.put(CONST_PICKER_TYPE_DATE_AND_TIME, 2); 
		// A null value marks a name as known but not yet built. getBinding tests for null, builds
		// the object and replaces this entry, so these entries must stay null here or the lazy
		// branch for them would never run.
		bindings.put(DYNPROP_orientation, null);
		bindings.put(DYNPROP_backgroundColor, null);
		bindings.put(DYNPROP_backgroundImage, null);
		// Set method placeholders, built lazily in the same way as the properties.
		bindings.put(METHOD_setBackgroundImage, null);
		bindings.put(METHOD_setOrientation, null);
		bindings.put(METHOD_setBackgroundColor, null);
		// Factory placeholders. CREATE_ButtonBar is put and matched before CREATE_Button, but
		// String.equals is an exact match, so "createButton" never resolves to the ButtonBar
		// factory.
		bindings.put(CREATE_ActivityIndicator, null); 
		bindings.put(CREATE_AlertDialog, null); 
		bindings.put(CREATE_Animation, null); 
		bindings.put(CREATE_ButtonBar, null); 
		bindings.put(CREATE_Button, null); 
		bindings.put(CREATE_DatePicker, null); 
		bindings.put(CREATE_EmailDialog, null); 
		bindings.put(CREATE_ImageView, null); 
		bindings.put(CREATE_Label, null); 
		bindings.put(CREATE_Notification, null); 
		bindings.put(CREATE_OptionDialog, null); 
		bindings.put(CREATE_PickerColumn, null); 
		bindings.put(CREATE_Picker, null); 
		bindings.put(CREATE_PickerRow, null); 
		bindings.put(CREATE_ProgressBar, null); 
		bindings.put(CREATE_ScrollView, null); 
		bindings.put(CREATE_ScrollableView, null); 
		bindings.put(CREATE_SearchBar, null); 
		bindings.put(CREATE_Slider, null); 
		bindings.put(CREATE_Switch, null); 
		bindings.put(CREATE_TabGroup, null); 
		bindings.put(CREATE_Tab, null); 
		bindings.put(CREATE_TableView, null); 
		bindings.put(CREATE_TableViewRow, null); 
		bindings.put(CREATE_TableViewSection, null); 
		bindings.put(CREATE_TextArea, null); 
		bindings.put(CREATE_TextField, null); 
		bindings.put(CREATE_Toolbar, null); 
		bindings.put(CREATE_View, null); 
		bindings.put(CREATE_WebView, null); 
		bindings.put(CREATE_Window, null); 
		bindings.put(CREATE_2DMatrix, null); 
		bindings.put(CREATE_3DMatrix, null); 
		// Submodule placeholders; the module objects are created only when one of these names is
		// first looked up.
		bindings.put(CHILD_MODULE_ActivityIndicator, null);
		bindings.put(CHILD_MODULE_Android, null);
		bindings.put(CHILD_MODULE_Clipboard, null);
		bindings.put(CHILD_MODULE_iPhone, null);
	}

	/**
	 * This class adds no context-specific bindings; the override body is empty.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, final KrollProxy proxy)
	{
	}

	/**
	 * Resolves one name. A non-null map entry is returned as it is; a null or missing entry is
	 * matched against the known names, built, cached with bindings.put and returned. Example: the
	 * first getBinding("createLabel") finds the null placeholder, builds a KrollMethod around a
	 * LabelProxy creator and stores it. A second call finds that KrollMethod and skips the whole
	 * if chain.
	 */
	@Override
	public Object getBinding(String name)
	{
		// A constant such as PORTRAIT comes back here as its Integer 1 and needs no further work.
		Object result = bindings.get(name);
		// Every constant set by the constructor is non-null, so only placeholder names and names
		// absent from the map reach the chain below.
		if (result == null) {
 			if (name.equals(CREATE_ActivityIndicator)) {
				// The creator only says how to build a proxy from a TiContext; no
				// ActivityIndicatorProxy is built at this point.
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ActivityIndicatorProxy(context);
					}
				};
				// createCreateMethod wraps the creator in a KrollMethod named by the factory key,
				// so the lookup name and the method name are the same string.
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ActivityIndicator, creator);
				// Caching replaces the null placeholder, so later lookups return this same
				// KrollMethod instead of building another.
				bindings.put(CREATE_ActivityIndicator, method);
				result = method;
			} else 
 			if (name.equals(CREATE_AlertDialog)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new AlertDialogProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_AlertDialog, creator);
				bindings.put(CREATE_AlertDialog, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Animation)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new AnimationProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Animation, creator);
				bindings.put(CREATE_Animation, method);
				result = method;
			} else 
 			if (name.equals(CREATE_ButtonBar)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ButtonBarProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ButtonBar, creator);
				bindings.put(CREATE_ButtonBar, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Button)) {
				// The same pattern of creator, wrap and cache repeats in every factory branch;
				// only the proxy class and key change. Adding a factory needs its CREATE_ field, a
				// null placeholder in the constructor and a branch here.
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ButtonProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Button, creator);
				bindings.put(CREATE_Button, method);
				result = method;
			} else 
 			if (name.equals(CREATE_DatePicker)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new DatePickerProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_DatePicker, creator);
				bindings.put(CREATE_DatePicker, method);
				result = method;
			} else 
 			if (name.equals(CREATE_EmailDialog)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new EmailDialogProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_EmailDialog, creator);
				bindings.put(CREATE_EmailDialog, method);
				result = method;
			} else 
 			if (name.equals(CREATE_ImageView)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ImageViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ImageView, creator);
				bindings.put(CREATE_ImageView, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Label)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new LabelProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Label, creator);
				bindings.put(CREATE_Label, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Notification)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new NotificationProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Notification, creator);
				bindings.put(CREATE_Notification, method);
				result = method;
			} else 
 			if (name.equals(CREATE_OptionDialog)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new OptionDialogProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_OptionDialog, creator);
				bindings.put(CREATE_OptionDialog, method);
				result = method;
			} else 
 			if (name.equals(CREATE_PickerColumn)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new PickerColumnProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_PickerColumn, creator);
				bindings.put(CREATE_PickerColumn, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Picker)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new PickerProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Picker, creator);
				bindings.put(CREATE_Picker, method);
				result = method;
			} else 
 			if (name.equals(CREATE_PickerRow)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new PickerRowProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_PickerRow, creator);
				bindings.put(CREATE_PickerRow, method);
				result = method;
			} else 
 			if (name.equals(CREATE_ProgressBar)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ProgressBarProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ProgressBar, creator);
				bindings.put(CREATE_ProgressBar, method);
				result = method;
			} else 
 			if (name.equals(CREATE_ScrollView)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ScrollViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ScrollView, creator);
				bindings.put(CREATE_ScrollView, method);
				result = method;
			} else 
 			if (name.equals(CREATE_ScrollableView)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ScrollableViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_ScrollableView, creator);
				bindings.put(CREATE_ScrollableView, method);
				result = method;
			} else 
 			if (name.equals(CREATE_SearchBar)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new SearchBarProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_SearchBar, creator);
				bindings.put(CREATE_SearchBar, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Slider)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new SliderProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Slider, creator);
				bindings.put(CREATE_Slider, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Switch)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new SwitchProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Switch, creator);
				bindings.put(CREATE_Switch, method);
				result = method;
			} else 
 			if (name.equals(CREATE_TabGroup)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new TabGroupProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_TabGroup, creator);
				bindings.put(CREATE_TabGroup, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Tab)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new TabProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Tab, creator);
				bindings.put(CREATE_Tab, method);
				result = method;
			} else 
 			if (name.equals(CREATE_TableView)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new TableViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_TableView, creator);
				bindings.put(CREATE_TableView, method);
				result = method;
			} else 
 			if (name.equals(CREATE_TableViewRow)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new TableViewRowProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_TableViewRow, creator);
				bindings.put(CREATE_TableViewRow, method);
				result = method;
			} else 
 			if (name.equals(CREATE_TableViewSection)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new TableViewSectionProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_TableViewSection, creator);
				bindings.put(CREATE_TableViewSection, method);
				result = method;
			} else 
 			if (name.equals(CREATE_TextArea)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new TextAreaProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_TextArea, creator);
				bindings.put(CREATE_TextArea, method);
				result = method;
			} else 
 			if (name.equals(CREATE_TextField)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new TextFieldProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_TextField, creator);
				bindings.put(CREATE_TextField, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Toolbar)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ToolbarProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Toolbar, creator);
				bindings.put(CREATE_Toolbar, method);
				result = method;
			} else 
 			if (name.equals(CREATE_View)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new ViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_View, creator);
				bindings.put(CREATE_View, method);
				result = method;
			} else 
 			if (name.equals(CREATE_WebView)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new WebViewProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_WebView, creator);
				bindings.put(CREATE_WebView, method);
				result = method;
			} else 
 			if (name.equals(CREATE_Window)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new WindowProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_Window, creator);
				bindings.put(CREATE_Window, method);
				result = method;
			} else 
 			if (name.equals(CREATE_2DMatrix)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new _2DMatrixProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_2DMatrix, creator);
				bindings.put(CREATE_2DMatrix, method);
				result = method;
			} else 
 			if (name.equals(CREATE_3DMatrix)) {
				KrollProxyCreator creator = new KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new _3DMatrixProxy(context);
					}
				};
				KrollMethod method = KrollBindingUtils.createCreateMethod(CREATE_3DMatrix, creator);
				bindings.put(CREATE_3DMatrix, method);
				result = method;
			} else 
			if (name.equals(CHILD_MODULE_ActivityIndicator)) {
				// getCurrentTiContext is read at lookup time, not when this binding object is
				// constructed.
				KrollModule module = new ActivityIndicatorModule(TiContext.getCurrentTiContext());
				bindings.put(CHILD_MODULE_ActivityIndicator, module);
				result = module;
			} else if (name.equals(CHILD_MODULE_Android)) {
				KrollModule module = new AndroidModule(TiContext.getCurrentTiContext());
				bindings.put(CHILD_MODULE_Android, module);
				result = module;
			} else if (name.equals(CHILD_MODULE_Clipboard)) {
				KrollModule module = new ClipboardModule(TiContext.getCurrentTiContext());
				bindings.put(CHILD_MODULE_Clipboard, module);
				result = module;
			} else if (name.equals(CHILD_MODULE_iPhone)) {
				KrollModule module = new iPhoneModule(TiContext.getCurrentTiContext());
				bindings.put(CHILD_MODULE_iPhone, module);
				result = module;
			} else 
			if (name.equals(DYNPROP_orientation)) {
				// All three properties in this class are built with the same constructor flags;
				// their dynamicGet and dynamicSet overrides define the read and write behaviour.
				KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_orientation, false, true,
						true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						// Reads are refused: a warning is logged and UNDEFINED is returned, so the
						// script gets no value and no exception.
						Log.w(TAG, "Property UI.orientation isn't readable");
						return KrollProxy.UNDEFINED;
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation,Object __value) {
					// The KrollArgument records the converted value on the invocation, in addition
					// to passing it directly to UIModule.
					KrollArgument __tiOrientationMode_argument = new KrollArgument("tiOrientationMode");
					__tiOrientationMode_argument.setOptional(false);
					// KrollConverter turns the script value toward Integer; whatever it returns is
					// then cast below.
					Object __setOrientation_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
							__value
							, Integer.class);
					int tiOrientationMode;
					// A converted result that is not an Integer raises ClassCastException, which
					// is rethrown as IllegalArgumentException naming the argument and the value.
					// The message names setOrientation because the property and the method share
					// that setter.
					try {
					    tiOrientationMode = (Integer) __setOrientation_tmp;
					} catch (ClassCastException e) {
					    throw new IllegalArgumentException("Expected Integer type for argument \"tiOrientationMode\" in \"setOrientation\", but got " + __setOrientation_tmp);
					}
					__tiOrientationMode_argument.setValue(tiOrientationMode);
					// The argument is added before the setter runs, so the invocation passed to
					// UIModule.setOrientation already carries it. The invocation's proxy is cast
					// to UIModule, so this setter works only on a UIModule proxy.
					__invocation.addArgument(__tiOrientationMode_argument);
					((UIModule) __invocation.getProxy()).setOrientation(__invocation, tiOrientationMode
							
							);
					}
				};
				// Marked to run on the UI thread; each property and set method in this class is
				// marked the same way, while the factories are not.
				property.setRunOnUiThread(true);
				// The same shared KrollConverter instance handles conversion in both directions.
				property.setJavascriptConverter(KrollConverter.getInstance());
				property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_orientation, property);
				result = property;
			} else 
			if (name.equals(DYNPROP_backgroundColor)) {
				// Built like the orientation property, but the value is converted to a String.
				KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_backgroundColor, false, true,
						true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						Log.w(TAG, "Property UI.backgroundColor isn't readable");
						return KrollProxy.UNDEFINED;
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation,Object __value) {
					KrollArgument __color_argument = new KrollArgument("color");
					__color_argument.setOptional(false);
					Object __setBackgroundColor_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
							__value
							, String.class);
					String color;
					try {
					    // A null from the converter passes the String cast unchanged and reaches
					    // setBackgroundColor as null; only a non-null, non-String result is
					    // rejected.
					    color = (String) __setBackgroundColor_tmp;
					} catch (ClassCastException e) {
					    throw new IllegalArgumentException("Expected java.lang.String type for argument \"color\" in \"setBackgroundColor\", but got " + __setBackgroundColor_tmp);
					}
					__color_argument.setValue(color);
					__invocation.addArgument(__color_argument);
					((UIModule) __invocation.getProxy()).setBackgroundColor(color
							
							);
					}
				};
				property.setRunOnUiThread(true);
				property.setJavascriptConverter(KrollConverter.getInstance());
				property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_backgroundColor, property);
				result = property;
			} else 
			if (name.equals(DYNPROP_backgroundImage)) {
				KrollDynamicProperty property = new KrollDynamicProperty(DYNPROP_backgroundImage, false, true,
						true) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
						Log.w(TAG, "Property UI.backgroundImage isn't readable");
						return KrollProxy.UNDEFINED;
					}
					@Override
					public void dynamicSet(KrollInvocation __invocation,Object __value) {
					KrollArgument __image_argument = new KrollArgument("image");
					__image_argument.setOptional(false);
					// The target type is Object, so there is no cast and no type error; whatever
					// the converter returns, including null, goes to setBackgroundImage.
					Object __setBackgroundImage_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
							__value
							, Object.class);
					Object image = __setBackgroundImage_tmp;
					__image_argument.setValue(image);
					__invocation.addArgument(__image_argument);
					((UIModule) __invocation.getProxy()).setBackgroundImage(image
							
							);
					}
				};
				property.setRunOnUiThread(true);
				property.setJavascriptConverter(KrollConverter.getInstance());
				property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_backgroundImage, property);
				result = property;
			} else
			if (name.equals(METHOD_setBackgroundImage)) {
				// Method form of the backgroundImage setter. It takes its value from the argument
				// array instead of a single assigned value, and it returns UNDEFINED to the
				// script.
				KrollMethod method = new KrollMethod(METHOD_setBackgroundImage) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// This check runs before __args[0] is read. Only the first argument is
						// used, and any extra arguments are ignored.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "setBackgroundImage");

							KrollArgument __image_argument = new KrollArgument("image");
							__image_argument.setOptional(false);
							Object __setBackgroundImage_tmp = __args[0];
							Object image;
							// Converted with Object as the target, so the value is passed on
							// exactly as the converter returns it.
							__setBackgroundImage_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
									__setBackgroundImage_tmp, Object.class);
							image = __setBackgroundImage_tmp;
							__image_argument.setValue(image);
							__invocation.addArgument(__image_argument);
							

						((UIModule) __invocation.getProxy()).setBackgroundImage(image
							);
						// The set methods return UNDEFINED, so a call such as
						// UI.setBackgroundImage(x) evaluates to undefined rather than to the
						// module.
						return KrollProxy.UNDEFINED;
					}
				};
				method.setRunOnUiThread(true);
				bindings.put(METHOD_setBackgroundImage, method);
				result = method;
			} else
			if (name.equals(METHOD_setOrientation)) {
				// Repeats the orientation property's conversion and Integer check before calling
				// the same UIModule method.
				KrollMethod method = new KrollMethod(METHOD_setOrientation) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(__args, 1, "setOrientation");

							KrollArgument __tiOrientationMode_argument = new KrollArgument("tiOrientationMode");
							__tiOrientationMode_argument.setOptional(false);
							Object __setOrientation_tmp = __args[0];
							int tiOrientationMode;
							__setOrientation_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
									__setOrientation_tmp, Integer.class);
							try {
							    // The cast to Integer is followed by auto-unboxing to int. For
							    // UI.setOrientation(UI.PORTRAIT) the script passes 1; if the
							    // converter returns Integer 1, UIModule.setOrientation receives
							    // the int 1 together with the invocation.
							    tiOrientationMode = (Integer) __setOrientation_tmp;
							} catch (ClassCastException e) {
							    throw new IllegalArgumentException("Expected Integer type for argument \"tiOrientationMode\" in \"setOrientation\", but got " + __setOrientation_tmp);
							}
							__tiOrientationMode_argument.setValue(tiOrientationMode);
							__invocation.addArgument(__tiOrientationMode_argument);
							

						((UIModule) __invocation.getProxy()).setOrientation(__invocation, tiOrientationMode
							);
						return KrollProxy.UNDEFINED;
					}
				};
				method.setRunOnUiThread(true);
				bindings.put(METHOD_setOrientation, method);
				result = method;
			} else
			if (name.equals(METHOD_setBackgroundColor)) {
				KrollMethod method = new KrollMethod(METHOD_setBackgroundColor) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
						// Same pattern as setOrientation with a String target; the error text
						// names java.lang.String.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "setBackgroundColor");

							KrollArgument __color_argument = new KrollArgument("color");
							__color_argument.setOptional(false);
							Object __setBackgroundColor_tmp = __args[0];
							String color;
							__setBackgroundColor_tmp = KrollConverter.getInstance().convertJavascript(__invocation,
									__setBackgroundColor_tmp, String.class);
							try {
							    color = (String) __setBackgroundColor_tmp;
							} catch (ClassCastException e) {
							    throw new IllegalArgumentException("Expected java.lang.String type for argument \"color\" in \"setBackgroundColor\", but got " + __setBackgroundColor_tmp);
							}
							__color_argument.setValue(color);
							__invocation.addArgument(__color_argument);
							

						((UIModule) __invocation.getProxy()).setBackgroundColor(color
							);
						return KrollProxy.UNDEFINED;
					}
				};
				method.setRunOnUiThread(true);
				bindings.put(METHOD_setBackgroundColor, method);
				result = method;
			} else {
				// Names not matched above are resolved by KrollModuleBindingGen, including names
				// that were never put in the map; nothing is cached here for them.
				result = super.getBinding(name);
			}
		}
		// This is the entry already in the map, the object just built and cached, or whatever the
		// superclass returned.
		return result;
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext context)
	{
		// Creates a new UIModule for the given context on each call; unlike the results of
		// getBinding, nothing is cached.
		return new UIModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// Must agree with the type newInstance returns and with the UIModule cast that every
		// property and set method applies to the invocation's proxy.
		return UIModule.class;
	}

    @Override
    public boolean isModule()
    {
        // Reports that this binding describes a module, consistent with newInstance returning a
        // KrollModule.
        return true;
    }
}

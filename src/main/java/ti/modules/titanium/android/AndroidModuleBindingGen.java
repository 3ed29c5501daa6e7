/*
 * Exposes the Android module to JavaScript under the API name "Android". It offers named constants
 * (intent action, category and extra strings, plus integer flag and enumeration values), factory
 * methods, service methods, a child notification module and a read-only R property. The
 * constructor fills the inherited bindings map with the constant values up front and with null
 * placeholders for the callable members. getBinding replaces a placeholder on its first lookup
 * with a KrollMethod, KrollDynamicProperty or module instance and stores it back, so later lookups
 * return that same object. Each method binding checks its argument count, converts and records the
 * JavaScript arguments, then casts invocation.getProxy() to AndroidModule and forwards the call.
 */
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.IntentProxy;
import org.appcelerator.titanium.proxy.RProxy;
import org.appcelerator.titanium.proxy.ServiceProxy;
import org.appcelerator.titanium.proxy.TiActivityWindowProxy;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.android.notificationmanager.NotificationManagerModule;
import ti.modules.titanium.android.notificationmanager.NotificationProxy;

/**
 * Binding table for AndroidModule: it maps JavaScript property names on the Android module to
 * constant values or to lazily built callables that forward to AndroidModule. Every forwarding
 * call casts invocation.getProxy() to AndroidModule, which holds because newInstance and
 * getProxyClass both name that class.
 */
public class AndroidModuleBindingGen extends KrollModuleBindingGen
{
    /**
     * ID is the fully qualified class name of AndroidModule as a string. The full and short API
     * names are both "Android", so getAPIName and getShortAPIName return the same value.
     */
    private static final String ID = "ti.modules.titanium.android.AndroidModule", FULL_API_NAME = "Android", SHORT_API_NAME = "Android";
    /**
     * Log tag used only by the R property's setter when it rejects a write.
     */
    private static final String TAG = "AndroidModuleBindingGen";
    /**
     * Names of the proxy factory methods. Each string is the JavaScript property name, the
     * bindings key, and the name handed to KrollBindingUtils.createCreateMethod.
     */
    private static final String CREATE_PendingIntent = "createPendingIntent", CREATE_RemoteViews = "createRemoteViews";
    /**
     * Constant names below double as JavaScript property names and bindings keys; the value a
     * script reads is whatever the constructor stores under that key, not the name itself.
     */
    private static final String CONST_PENDING_INTENT_MAX_VALUE = "PENDING_INTENT_MAX_VALUE";
    private static final String CREATE_Notification = "createNotification", CHILD_MODULE_NotificationManager = "NotificationManager";
    private static final String METHOD_createService = "createService", CREATE_TiActivityWindow = "createTiActivityWindow";
    private static final String METHOD_createIntentChooser = "createIntentChooser";
    private static final String CONST_CATEGORY_LAUNCHER = "CATEGORY_LAUNCHER";

    /**
     * Several constants map to a value string that differs from their own name, for example
     * ACTION_TIME_CHANGED maps to "android.intent.action.TIME_SET". Scripts should compare against
     * the constant rather than build a string from its name.
     */
    private static final String CONST_ACTION_MEDIA_SCANNER_STARTED = "ACTION_MEDIA_SCANNER_STARTED";
    private static final String DYNPROP_R = "R", CONST_EXTRA_SHORTCUT_ICON_RESOURCE = "EXTRA_SHORTCUT_ICON_RESOURCE";
    private static final String CONST_ACTION_BATTERY_CHANGED = "ACTION_BATTERY_CHANGED";
    private static final String CONST_ACTION_SEND_MULTIPLE = "ACTION_SEND_MULTIPLE";
    private static final String CONST_ACTION_INPUT_METHOD_CHANGED = "ACTION_INPUT_METHOD_CHANGED";
    private static final String CONST_FLAG_ONGOING_EVENT = "FLAG_ONGOING_EVENT", CONST_ACTION_PACKAGE_REPLACED = "ACTION_PACKAGE_REPLACED";
    private static final String CONST_ACTION_MEDIA_NOFS = "ACTION_MEDIA_NOFS";
    private static final String CONST_ACTION_AIRPLANE_MODE_CHANGED = "ACTION_AIRPLANE_MODE_CHANGED";
    private static final String METHOD_startService = "startService";
    private static final String CONST_ACTION_GTALK_SERVICE_DISCONNECTED = "ACTION_GTALK_SERVICE_DISCONNECTED";
    private static final String CONST_PENDING_INTENT_FOR_BROADCAST = "PENDING_INTENT_FOR_BROADCAST";
    private static final String CONST_CATEGORY_PREFERENCE = "CATEGORY_PREFERENCE";
    private static final String CONST_CATEGORY_MONKEY = "CATEGORY_MONKEY";
    private static final String CONST_STREAM_ALARM = "STREAM_ALARM", CONST_CATEGORY_EMBED = "CATEGORY_EMBED";
    private static final String CONST_CATEGORY_FRAMEWORK_INSTRUMENTATION_TEST = "CATEGORY_FRAMEWORK_INSTRUMENTATION_TEST";
    private static final String CONST_STREAM_DEFAULT = "STREAM_DEFAULT";
    private static final String CONST_SCREEN_ORIENTATION_SENSOR = "SCREEN_ORIENTATION_SENSOR";
    private static final String CONST_ACTION_NEW_OUTGOING_CALL = "ACTION_NEW_OUTGOING_CALL";
    private static final String CONST_URI_INTENT_SCHEME = "URI_INTENT_SCHEME";
    private static final String CONST_ACTION_GET_CONTENT = "ACTION_GET_CONTENT";
    private static final String CONST_ACTION_TIME_CHANGED = "ACTION_TIME_CHANGED", CONST_ACTION_INSERT = "ACTION_INSERT";
    private static final String CONST_ACTION_REBOOT = "ACTION_REBOOT";
    private static final String CONST_STREAM_NOTIFICATION = "STREAM_NOTIFICATION";
    private static final String CONST_ACTION_PACKAGE_RESTARTED = "ACTION_PACKAGE_RESTARTED";
    private static final String CONST_ACTION_PACKAGE_INSTALL = "ACTION_PACKAGE_INSTALL";
    private static final String CONST_SCREEN_ORIENTATION_NOSENSOR = "SCREEN_ORIENTATION_NOSENSOR";
    private static final String CONST_EXTRA_UID = "EXTRA_UID";
    private static final String CONST_EXTRA_TITLE = "EXTRA_TITLE";
    private static final String CONST_ACTION_SENDTO = "ACTION_SENDTO";
    private static final String CONST_CATEGORY_DEVELOPMENT_PREFERENCE = "CATEGORY_DEVELOPMENT_PREFERENCE";
    private static final String CONST_SCREEN_ORIENTATION_PORTRAIT = "SCREEN_ORIENTATION_PORTRAIT";
    private static final String CONST_ACTION_HEADSET_PLUG = "ACTION_HEADSET_PLUG";
    private static final String CONST_ACTION_DATE_CHANGED = "ACTION_DATE_CHANGED", CONST_EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
    private static final String CONST_EXTRA_ALARM_COUNT = "EXTRA_ALARM_COUNT";
    private static final String CONST_FLAG_RECEIVER_REGISTERED_ONLY = "FLAG_RECEIVER_REGISTERED_ONLY";
    private static final String CONST_FLAG_GRANT_READ_URI_PERMISSION = "FLAG_GRANT_READ_URI_PERMISSION";
    private static final String CONST_EXTRA_DATA_REMOVED = "EXTRA_DATA_REMOVED";
    private static final String CONST_STREAM_VOICE_CALL = "STREAM_VOICE_CALL";
    private static final String CONST_PENDING_INTENT_FOR_SERVICE = "PENDING_INTENT_FOR_SERVICE";
    private static final String CONST_EXTRA_DONT_KILL_APP = "EXTRA_DONT_KILL_APP";
    private static final String CONST_ACTION_ANSWER = "ACTION_ANSWER";
    private static final String CONST_FLAG_CANCEL_CURRENT = "FLAG_CANCEL_CURRENT";
    private static final String CONST_FLAG_AUTO_CANCEL = "FLAG_AUTO_CANCEL";
    private static final String CONST_SCREEN_ORIENTATION_LANDSCAPE = "SCREEN_ORIENTATION_LANDSCAPE";
    private static final String CONST_FILL_IN_PACKAGE = "FILL_IN_PACKAGE";
    private static final String CONST_ACTION_CALL = "ACTION_CALL";
    private static final String CONST_FLAG_NO_CLEAR = "FLAG_NO_CLEAR";
    private static final String CONST_EXTRA_SUBJECT = "EXTRA_SUBJECT";
    private static final String CONST_ACTION_ALL_APPS = "ACTION_ALL_APPS";
    private static final String CONST_FLAG_ONLY_ALERT_ONCE = "FLAG_ONLY_ALERT_ONCE";
    private static final String CONST_STREAM_SYSTEM = "STREAM_SYSTEM";
    private static final String CONST_FLAG_DEBUG_LOG_RESOLUTION = "FLAG_DEBUG_LOG_RESOLUTION";
    private static final String CONST_ACTION_POWER_CONNECTED = "ACTION_POWER_CONNECTED";
    private static final String CONST_FLAG_UPDATE_CURRENT = "FLAG_UPDATE_CURRENT";
    private static final String CONST_ACTION_DEFAULT = "ACTION_DEFAULT";
    private static final String CONST_ACTION_GTALK_SERVICE_CONNECTED = "ACTION_GTALK_SERVICE_CONNECTED";
    private static final String CONST_FLAG_NO_CREATE = "FLAG_NO_CREATE";
    private static final String CONST_EXTRA_STREAM = "EXTRA_STREAM";
    private static final String CONST_CATEGORY_TAB = "CATEGORY_TAB";
    private static final String CONST_CATEGORY_INFO = "CATEGORY_INFO";
    private static final String CONST_CATEGORY_DEFAULT = "CATEGORY_DEFAULT";
    private static final String CONST_ACTION_PACKAGE_CHANGED = "ACTION_PACKAGE_CHANGED";
    private static final String CONST_FILL_IN_CATEGORIES = "FILL_IN_CATEGORIES";
    private static final String CONST_ACTION_SHUTDOWN = "ACTION_SHUTDOWN";
    private static final String CONST_FLAG_ACTIVITY_NO_HISTORY = "FLAG_ACTIVITY_NO_HISTORY";
    private static final String CONST_ACTION_SEARCH_LONG_PRESS = "ACTION_SEARCH_LONG_PRESS";
    private static final String CONST_ACTION_ATTACH_DATA = "ACTION_ATTACH_DATA";
    private static final String CONST_ACTION_VIEW = "ACTION_VIEW";
    private static final String CONST_ACTION_MEDIA_SCANNER_SCAN_FILE = "ACTION_MEDIA_SCANNER_SCAN_FILE";
    private static final String CONST_CATEGORY_HOME = "CATEGORY_HOME";
    private static final String CONST_FILL_IN_DATA = "FILL_IN_DATA";
    private static final String CONST_EXTRA_BCC = "EXTRA_BCC";
    private static final String CONST_SCREEN_ORIENTATION_BEHIND = "SCREEN_ORIENTATION_BEHIND";
    private static final String CONST_FLAG_FROM_BACKGROUND = "FLAG_FROM_BACKGROUND";
    private static final String CONST_ACTION_MANAGE_PACKAGE_STORAGE = "ACTION_MANAGE_PACKAGE_STORAGE";
    private static final String CONST_ACTION_SYNC = "ACTION_SYNC", METHOD_createIntent = "createIntent";
    private static final String CONST_FILL_IN_ACTION = "FILL_IN_ACTION";
    private static final String CONST_DEFAULT_LIGHTS = "DEFAULT_LIGHTS";
    private static final String CONST_ACTION_WALLPAPER_CHANGED = "ACTION_WALLPAPER_CHANGED";
    private static final String CONST_CATEGORY_SELECTED_ALTERNATIVE = "CATEGORY_SELECTED_ALTERNATIVE";
    private static final String CONST_FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS = "FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS", CONST_DEFAULT_SOUND = "DEFAULT_SOUND";
    private static final String CONST_SCREEN_ORIENTATION_UNSPECIFIED = "SCREEN_ORIENTATION_UNSPECIFIED";
    private static final String CONST_RESULT_CANCELED = "RESULT_CANCELED";
    private static final String CONST_ACTION_EDIT = "ACTION_EDIT";
    private static final String CONST_ACTION_SEARCH = "ACTION_SEARCH";
    private static final String CONST_FLAG_SHOW_LIGHTS = "FLAG_SHOW_LIGHTS";
    private static final String CONST_CATEGORY_SAMPLE_CODE = "CATEGORY_SAMPLE_CODE";
    private static final String CONST_ACTION_PICK = "ACTION_PICK";
    private static final String CONST_CATEGORY_TEST = "CATEGORY_TEST";
    private static final String CONST_ACTION_DELETE = "ACTION_DELETE";
    private static final String CONST_CATEGORY_BROWSABLE = "CATEGORY_BROWSABLE";
    private static final String CONST_CATEGORY_UNIT_TEST = "CATEGORY_UNIT_TEST";
    private static final String CONST_EXTRA_SHORTCUT_ICON = "EXTRA_SHORTCUT_ICON";
    private static final String METHOD_isServiceRunning = "isServiceRunning";
    private static final String CONST_FILL_IN_COMPONENT = "FILL_IN_COMPONENT";
    private static final String CONST_ACTION_POWER_USAGE_SUMMARY = "ACTION_POWER_USAGE_SUMMARY";
    private static final String CONST_DEFAULT_ALL = "DEFAULT_ALL";
    private static final String CONST_CATEGORY_ALTERNATIVE = "CATEGORY_ALTERNATIVE";
    private static final String CONST_ACTION_CAMERA_BUTTON = "ACTION_CAMERA_BUTTON";
    private static final String CONST_ACTION_WEB_SEARCH = "ACTION_WEB_SEARCH";
    private static final String CONST_RESULT_FIRST_USER = "RESULT_FIRST_USER";
    private static final String METHOD_createServiceIntent = "createServiceIntent";
    private static final String CONST_ACTION_BATTERY_OKAY = "ACTION_BATTERY_OKAY";
    private static final String CONST_SCREEN_ORIENTATION_USER = "SCREEN_ORIENTATION_USER";
    private static final String CONST_DEFAULT_VIBRATE = "DEFAULT_VIBRATE";
    private static final String CONST_PENDING_INTENT_FOR_ACTIVITY = "PENDING_INTENT_FOR_ACTIVITY";
    private static final String CONST_FLAG_INSISTENT = "FLAG_INSISTENT";
    private static final String CONST_ACTION_CONFIGURATION_CHANGED = "ACTION_CONFIGURATION_CHANGED";
    private static final String CONST_ACTION_SYSTEM_TUTORIAL = "ACTION_SYSTEM_TUTORIAL";
    private static final String CONST_STREAM_RING = "STREAM_RING", CONST_EXTRA_SHORTCUT_INTENT = "EXTRA_SHORTCUT_INTENT";
    private static final String CONST_FLAG_ACTIVITY_NO_USER_ACTION = "FLAG_ACTIVITY_NO_USER_ACTION";
    private static final String CONST_ACTION_PROVIDER_CHANGED = "ACTION_PROVIDER_CHANGED";
    private static final String CONST_ACTION_USER_PRESENT = "ACTION_USER_PRESENT";
    private static final String CONST_ACTION_MEDIA_BAD_REMOVAL = "ACTION_MEDIA_BAD_REMOVAL";
    private static final String CONST_ACTION_CHOOSER = "ACTION_CHOOSER";
    private static final String CONST_ACTION_UMS_CONNECTED = "ACTION_UMS_CONNECTED";
    private static final String CONST_ACTION_MEDIA_CHECKING = "ACTION_MEDIA_CHECKING";
    private static final String CONST_ACTION_VOICE_COMMAND = "ACTION_VOICE_COMMAND";
    private static final String CONST_ACTION_CLOSE_SYSTEM_DIALOGS = "ACTION_CLOSE_SYSTEM_DIALOGS";
    private static final String CONST_ACTION_INSERT_OR_EDIT = "ACTION_INSERT_OR_EDIT";
    private static final String CONST_EXTRA_KEY_EVENT = "EXTRA_KEY_EVENT";
    private static final String CONST_ACTION_DEVICE_STORAGE_LOW = "ACTION_DEVICE_STORAGE_LOW";
    private static final String CONST_FLAG_ACTIVITY_SINGLE_TOP = "FLAG_ACTIVITY_SINGLE_TOP";
    private static final String CONST_FLAG_ACTIVITY_MULTIPLE_TASK = "FLAG_ACTIVITY_MULTIPLE_TASK";
    private static final String CONST_FLAG_ACTIVITY_CLEAR_TOP = "FLAG_ACTIVITY_CLEAR_TOP";
    private static final String CONST_FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET = "FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET";
    private static final String CONST_CATEGORY_OPENABLE = "CATEGORY_OPENABLE";
    private static final String CONST_ACTION_DIAL = "ACTION_DIAL";
    private static final String CONST_ACTION_MAIN = "ACTION_MAIN";
    private static final String CONST_ACTION_MEDIA_UNMOUNTED = "ACTION_MEDIA_UNMOUNTED";
    private static final String CONST_ACTION_BOOT_COMPLETED = "ACTION_BOOT_COMPLETED";
    private static final String CONST_ACTION_BATTERY_LOW = "ACTION_BATTERY_LOW";
    private static final String CONST_ACTION_POWER_DISCONNECTED = "ACTION_POWER_DISCONNECTED";
    private static final String CONST_ACTION_SCREEN_OFF = "ACTION_SCREEN_OFF";
    private static final String CONST_ACTION_SCREEN_ON = "ACTION_SCREEN_ON";
    private static final String CONST_ACTION_UMS_DISCONNECTED = "ACTION_UMS_DISCONNECTED";
    private static final String CONST_ACTION_UID_REMOVED = "ACTION_UID_REMOVED";
    private static final String CONST_ACTION_TIME_TICK = "ACTION_TIME_TICK";
    private static final String CONST_ACTION_PACKAGE_REMOVED = "ACTION_PACKAGE_REMOVED";
    private static final String CONST_ACTION_MEDIA_SCANNER_FINISHED = "ACTION_MEDIA_SCANNER_FINISHED";
    private static final String CONST_ACTION_BUG_REPORT = "ACTION_BUG_REPORT";
    private static final String CONST_ACTION_CALL_BUTTON = "ACTION_CALL_BUTTON";
    private static final String CONST_ACTION_CREATE_SHORTCUT = "ACTION_CREATE_SHORTCUT";
    private static final String CONST_ACTION_MEDIA_BUTTON = "ACTION_MEDIA_BUTTON";
    private static final String CONST_ACTION_MEDIA_EJECT = "ACTION_MEDIA_EJECT";
    private static final String CONST_ACTION_MEDIA_MOUNTED = "ACTION_MEDIA_MOUNTED";
    private static final String CONST_ACTION_MEDIA_REMOVED = "ACTION_MEDIA_REMOVED";
    private static final String CONST_ACTION_MEDIA_SHARED = "ACTION_MEDIA_SHARED";
    private static final String CONST_ACTION_MEDIA_UNMOUNTABLE = "ACTION_MEDIA_UNMOUNTABLE";
    private static final String CONST_ACTION_PACKAGE_ADDED = "ACTION_PACKAGE_ADDED";
    private static final String CONST_ACTION_RUN = "ACTION_RUN";
    private static final String CONST_ACTION_SEND = "ACTION_SEND";
    private static final String CONST_ACTION_SET_WALLPAPER = "ACTION_SET_WALLPAPER";
    private static final String CONST_EXTRA_CC = "EXTRA_CC";
    private static final String CONST_EXTRA_EMAIL = "EXTRA_EMAIL";
    private static final String CONST_EXTRA_INTENT = "EXTRA_INTENT";
    private static final String CONST_EXTRA_SHORTCUT_NAME = "EXTRA_SHORTCUT_NAME";
    private static final String CONST_EXTRA_TEMPLATE = "EXTRA_TEMPLATE";
    private static final String CONST_FLAG_ACTIVITY_FORWARD_RESULT = "FLAG_ACTIVITY_FORWARD_RESULT";
    private static final String CONST_FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY = "FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY";
    private static final String CONST_FLAG_ACTIVITY_NO_ANIMATION = "FLAG_ACTIVITY_NO_ANIMATION";
    private static final String CONST_FLAG_ACTIVITY_PREVIOUS_IS_TOP = "FLAG_ACTIVITY_PREVIOUS_IS_TOP";
    private static final String CONST_FLAG_GRANT_WRITE_URI_PERMISSION = "FLAG_GRANT_WRITE_URI_PERMISSION";
    private static final String CONST_FLAG_ONE_SHOT = "FLAG_ONE_SHOT";
    private static final String CONST_RESULT_OK = "RESULT_OK";
    private static final String METHOD_stopService = "stopService", CONST_EXTRA_TEXT = "EXTRA_TEXT";
    private static final String CONST_EXTRA_REPLACING = "EXTRA_REPLACING";
    private static final String CONST_STREAM_MUSIC = "STREAM_MUSIC";
    private static final String CONST_ACTION_PACKAGE_DATA_CLEARED = "ACTION_PACKAGE_DATA_CLEARED";
    private static final String CONST_FLAG_ACTIVITY_BROUGHT_TO_FRONT = "FLAG_ACTIVITY_BROUGHT_TO_FRONT";
    private static final String CONST_FLAG_ACTIVITY_RESET_TASK_IF_NEEDED = "FLAG_ACTIVITY_RESET_TASK_IF_NEEDED";
    private static final String CONST_FLAG_ACTIVITY_NEW_TASK = "FLAG_ACTIVITY_NEW_TASK";
    private static final String CONST_FLAG_ACTIVITY_REORDER_TO_FRONT = "FLAG_ACTIVITY_REORDER_TO_FRONT";
    private static final String CONST_ACTION_PICK_ACTIVITY = "ACTION_PICK_ACTIVITY";


    /**
     * Reports this binding as a module rather than a plain proxy, which pairs with newInstance
     * returning a KrollModule.
     */
    @Override
    public boolean isModule()
    {
		return true;
    }
    
    /**
     * Stores each constant directly as its final value, either a String or a boxed Integer, so a
     * lookup such as "ACTION_VIEW" finds "android.intent.action.VIEW" in the map and getBinding
     * never reaches its branches. Callable members get a null placeholder here and are built
     * later.
     */
    public AndroidModuleBindingGen()
    {
		// The order of these puts carries no meaning. Each key is stored once, so reordering or
		// regrouping them does not change any lookup result.
		bindings.put(CONST_ACTION_GTALK_SERVICE_DISCONNECTED, "android.intent.action.GTALK_DISCONNECTED");
		// FILL_IN_* values are distinct single bits: ACTION 1, DATA 2, CATEGORIES 4, COMPONENT 8,
		// PACKAGE 16. They can be OR'd together, so FILL_IN_ACTION | FILL_IN_DATA gives 3.
		bindings.put(CONST_FILL_IN_CATEGORIES, Integer.valueOf(4));
		// The two URI permission grants are the bits 1 (read) and 2 (write), so granting both is 1
		// | 2 = 3.
		bindings.put(CONST_FLAG_GRANT_READ_URI_PERMISSION, Integer.valueOf(1));
		// SCREEN_ORIENTATION_* form an enumeration rather than a bit set: UNSPECIFIED -1,
		// LANDSCAPE 0, PORTRAIT 1, USER 2, BEHIND 3, SENSOR 4, NOSENSOR 5. Exactly one value is
		// meant to be chosen.
		bindings.put(CONST_SCREEN_ORIENTATION_SENSOR, Integer.valueOf(4));
		bindings.put(CONST_ACTION_SET_WALLPAPER, "android.intent.action.SET_WALLPAPER");
		bindings.put(CONST_CATEGORY_FRAMEWORK_INSTRUMENTATION_TEST, "android.intent.category.FRAMEWORK_INSTRUMENTATION_TEST");
		bindings.put(CONST_EXTRA_SHORTCUT_ICON, "android.intent.extra.shortcut.ICON");
		// STREAM_* is also an enumeration: DEFAULT -1, VOICE_CALL 0, SYSTEM 1, RING 2, MUSIC 3,
		// ALARM 4, NOTIFICATION 5. The shared numbers, such as ALARM and SCREEN_ORIENTATION_SENSOR
		// both being 4, mean a value is only meaningful next to the API it is passed to.
		bindings.put(CONST_STREAM_ALARM, Integer.valueOf(4));
		bindings.put(CONST_CATEGORY_INFO, "android.intent.category.INFO");
		bindings.put(CONST_EXTRA_EMAIL, "android.intent.extra.EMAIL");
		// The FLAG_ACTIVITY_* values are fifteen distinct powers of two, from 65536 (2^16) up to
		// 1073741824 (2^30), so they combine with bitwise OR. For example, FLAG_ACTIVITY_NEW_TASK
		// | FLAG_ACTIVITY_CLEAR_TOP is 268435456 + 67108864 = 335544320.
		bindings.put(CONST_FLAG_ACTIVITY_REORDER_TO_FRONT, Integer.valueOf(131072));
		bindings.put(CONST_SCREEN_ORIENTATION_LANDSCAPE, Integer.valueOf(0));
		// -1 has every bit set in two's complement. DEFAULT_ALL & DEFAULT_SOUND (1), &
		// DEFAULT_VIBRATE (2) and & DEFAULT_LIGHTS (4) are therefore all nonzero, so DEFAULT_ALL
		// includes each of the three.
		bindings.put(CONST_DEFAULT_ALL, Integer.valueOf(-1));
		bindings.put(CONST_DEFAULT_LIGHTS, Integer.valueOf(4));
		bindings.put(CONST_ACTION_INSERT, "android.intent.action.INSERT");
		bindings.put(CONST_ACTION_SEARCH_LONG_PRESS, "android.intent.action.SEARCH_LONG_PRESS");
		bindings.put(CONST_FLAG_GRANT_WRITE_URI_PERMISSION, Integer.valueOf(2));
		bindings.put(CONST_ACTION_PICK_ACTIVITY, "android.intent.action.PICK_ACTIVITY");
		// PENDING_INTENT_FOR_* is an enumeration: ACTIVITY 0, SERVICE 1, BROADCAST 2.
		// PENDING_INTENT_MAX_VALUE is also stored as 2, the largest of the three.
		bindings.put(CONST_PENDING_INTENT_FOR_SERVICE, Integer.valueOf(1));
		bindings.put(CONST_ACTION_BUG_REPORT, "android.intent.action.BUG_REPORT");
		// The four pending-intent flags are separate bits: UPDATE_CURRENT 2^27, CANCEL_CURRENT
		// 2^28, NO_CREATE 2^29, ONE_SHOT 2^30. CANCEL_CURRENT shares its number 268435456 with
		// FLAG_ACTIVITY_NEW_TASK, so the two groups must not be mixed in one mask.
		bindings.put(CONST_FLAG_CANCEL_CURRENT, Integer.valueOf(268435456));
		bindings.put(CONST_ACTION_MEDIA_BUTTON, "android.intent.action.MEDIA_BUTTON");
		bindings.put(CONST_FILL_IN_DATA, Integer.valueOf(2));
		bindings.put(CONST_EXTRA_ALARM_COUNT, "android.intent.extra.ALARM_COUNT");
		// The notification flags are the bits 1 SHOW_LIGHTS, 2 ONGOING_EVENT, 4 INSISTENT, 8
		// ONLY_ALERT_ONCE, 16 AUTO_CANCEL and 32 NO_CLEAR. AUTO_CANCEL | SHOW_LIGHTS, for
		// instance, is 17.
		bindings.put(CONST_FLAG_AUTO_CANCEL, Integer.valueOf(16));
		bindings.put(CONST_CATEGORY_SAMPLE_CODE, "android.intent.category.SAMPLE_CODE");
		bindings.put(CONST_ACTION_BATTERY_OKAY, "android.intent.action.BATTERY_OKAY");
		bindings.put(CONST_FLAG_ACTIVITY_PREVIOUS_IS_TOP, Integer.valueOf(16777216));
		bindings.put(CONST_ACTION_SYSTEM_TUTORIAL, "android.intent.action.SYSTEM_TUTORIAL");
		bindings.put(CONST_ACTION_REBOOT, "android.intent.action.REBOOT");
		bindings.put(CONST_ACTION_MEDIA_SCANNER_FINISHED, "android.intent.action.MEDIA_SCANNER_FINISHED");
		bindings.put(CONST_FLAG_NO_CLEAR, Integer.valueOf(32));
		bindings.put(CONST_ACTION_SCREEN_OFF, "android.intent.action.SCREEN_OFF");
		bindings.put(CONST_CATEGORY_OPENABLE, "android.intent.category.OPENABLE");
		bindings.put(CONST_FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, Integer.valueOf(1048576));
		bindings.put(CONST_FLAG_ONGOING_EVENT, Integer.valueOf(2));
		bindings.put(CONST_ACTION_MAIN, "android.intent.action.MAIN");
		bindings.put(CONST_ACTION_MEDIA_SCANNER_SCAN_FILE, "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		bindings.put(CONST_STREAM_RING, Integer.valueOf(2));
		bindings.put(CONST_ACTION_VOICE_COMMAND, "android.intent.action.VOICE_COMMAND");
		bindings.put(CONST_ACTION_MEDIA_BAD_REMOVAL, "android.intent.action.MEDIA_BAD_REMOVAL");
		bindings.put(CONST_ACTION_VIEW, "android.intent.action.VIEW");
		bindings.put(CONST_ACTION_NEW_OUTGOING_CALL, "android.intent.action.NEW_OUTGOING_CALL");
		bindings.put(CONST_ACTION_USER_PRESENT, "android.intent.action.USER_PRESENT");
		bindings.put(CONST_EXTRA_CC, "android.intent.extra.CC");
		bindings.put(CONST_ACTION_SCREEN_ON, "android.intent.action.SCREEN_ON");
		bindings.put(CONST_SCREEN_ORIENTATION_BEHIND, Integer.valueOf(3));
		bindings.put(CONST_CATEGORY_LAUNCHER, "android.intent.category.LAUNCHER");
		bindings.put(CONST_CATEGORY_SELECTED_ALTERNATIVE, "android.intent.category.SELECTED_ALTERNATIVE");
		bindings.put(CONST_ACTION_CONFIGURATION_CHANGED, "android.intent.action.CONFIGURATION_CHANGED");
		bindings.put(CONST_ACTION_INPUT_METHOD_CHANGED, "android.intent.action.INPUT_METHOD_CHANGED");
		bindings.put(CONST_EXTRA_DONT_KILL_APP, "android.intent.extra.DONT_KILL_APP");
		bindings.put(CONST_ACTION_UMS_CONNECTED, "android.intent.action.UMS_CONNECTED");
		bindings.put(CONST_ACTION_DATE_CHANGED, "android.intent.action.DATE_CHANGED");
		bindings.put(CONST_SCREEN_ORIENTATION_USER, Integer.valueOf(2));
		bindings.put(CONST_FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, Integer.valueOf(2097152));
		bindings.put(CONST_EXTRA_SHORTCUT_ICON_RESOURCE, "android.intent.extra.shortcut.ICON_RESOURCE");
		bindings.put(CONST_FLAG_ACTIVITY_CLEAR_TOP, Integer.valueOf(67108864));
		bindings.put(CONST_ACTION_POWER_DISCONNECTED, "android.intent.action.ACTION_POWER_DISCONNECTED");
		bindings.put(CONST_ACTION_CLOSE_SYSTEM_DIALOGS, "android.intent.action.CLOSE_SYSTEM_DIALOGS");
		bindings.put(CONST_FLAG_ONE_SHOT, Integer.valueOf(1073741824));
		bindings.put(CONST_CATEGORY_EMBED, "android.intent.category.EMBED");
		bindings.put(CONST_ACTION_UMS_DISCONNECTED, "android.intent.action.UMS_DISCONNECTED");
		bindings.put(CONST_ACTION_TIME_TICK, "android.intent.action.TIME_TICK");
		bindings.put(CONST_ACTION_BOOT_COMPLETED, "android.intent.action.BOOT_COMPLETED");
		bindings.put(CONST_CATEGORY_MONKEY, "android.intent.category.MONKEY");
		bindings.put(CONST_EXTRA_DATA_REMOVED, "android.intent.extra.DATA_REMOVED");
		bindings.put(CONST_EXTRA_TEXT, "android.intent.extra.TEXT");
		bindings.put(CONST_ACTION_AIRPLANE_MODE_CHANGED, "android.intent.action.AIRPLANE_MODE");
		bindings.put(CONST_EXTRA_SHORTCUT_NAME, "android.intent.extra.shortcut.NAME");
		bindings.put(CONST_FILL_IN_PACKAGE, Integer.valueOf(16));
		bindings.put(CONST_CATEGORY_BROWSABLE, "android.intent.category.BROWSABLE");
		bindings.put(CONST_ACTION_SYNC, "android.intent.action.SYNC");
		bindings.put(CONST_ACTION_EDIT, "android.intent.action.EDIT");
		bindings.put(CONST_ACTION_PACKAGE_REPLACED, "android.intent.action.PACKAGE_REPLACED");
		bindings.put(CONST_ACTION_BATTERY_LOW, "android.intent.action.BATTERY_LOW");
		bindings.put(CONST_ACTION_CALL_BUTTON, "android.intent.action.CALL_BUTTON");
		bindings.put(CONST_ACTION_POWER_USAGE_SUMMARY, "android.intent.action.POWER_USAGE_SUMMARY");
		bindings.put(CONST_FLAG_ACTIVITY_BROUGHT_TO_FRONT, Integer.valueOf(4194304));
		bindings.put(CONST_ACTION_PACKAGE_INSTALL, "android.intent.action.PACKAGE_INSTALL");
		bindings.put(CONST_EXTRA_SUBJECT, "android.intent.extra.SUBJECT");
		bindings.put(CONST_CATEGORY_TEST, "android.intent.category.TEST");
		bindings.put(CONST_ACTION_ATTACH_DATA, "android.intent.action.ATTACH_DATA");
		bindings.put(CONST_ACTION_GET_CONTENT, "android.intent.action.GET_CONTENT");
		bindings.put(CONST_ACTION_PACKAGE_DATA_CLEARED, "android.intent.action.PACKAGE_DATA_CLEARED");
		bindings.put(CONST_ACTION_CHOOSER, "android.intent.action.CHOOSER");
		bindings.put(CONST_RESULT_FIRST_USER, Integer.valueOf(1));
		bindings.put(CONST_ACTION_GTALK_SERVICE_CONNECTED, "android.intent.action.GTALK_CONNECTED");
		bindings.put(CONST_EXTRA_INTENT, "android.intent.extra.INTENT");
		bindings.put(CONST_FLAG_SHOW_LIGHTS, Integer.valueOf(1));
		bindings.put(CONST_STREAM_NOTIFICATION, Integer.valueOf(5));
		bindings.put(CONST_ACTION_MEDIA_EJECT, "android.intent.action.MEDIA_EJECT");
		bindings.put(CONST_STREAM_SYSTEM, Integer.valueOf(1));
		bindings.put(CONST_PENDING_INTENT_FOR_ACTIVITY, Integer.valueOf(0));
		bindings.put(CONST_ACTION_ANSWER, "android.intent.action.ANSWER");
		bindings.put(CONST_SCREEN_ORIENTATION_NOSENSOR, Integer.valueOf(5));
		bindings.put(CONST_ACTION_SHUTDOWN, "android.intent.action.ACTION_SHUTDOWN");
		bindings.put(CONST_EXTRA_SHORTCUT_INTENT, "android.intent.extra.shortcut.INTENT");
		bindings.put(CONST_EXTRA_TEMPLATE, "android.intent.extra.TEMPLATE");
		bindings.put(CONST_FILL_IN_COMPONENT, Integer.valueOf(8));
		bindings.put(CONST_CATEGORY_UNIT_TEST, "android.intent.category.UNIT_TEST");
		// The result codes are RESULT_OK -1, RESULT_CANCELED 0 and RESULT_FIRST_USER 1. OK is
		// negative, so a check like "result > 0" does not detect success.
		bindings.put(CONST_RESULT_OK, Integer.valueOf(-1));
		bindings.put(CONST_CATEGORY_TAB, "android.intent.category.TAB");
		bindings.put(CONST_ACTION_MEDIA_UNMOUNTABLE, "android.intent.action.MEDIA_UNMOUNTABLE");
		bindings.put(CONST_FLAG_ONLY_ALERT_ONCE, Integer.valueOf(8));
		bindings.put(CONST_DEFAULT_SOUND, Integer.valueOf(1));
		bindings.put(CONST_DEFAULT_VIBRATE, Integer.valueOf(2));
		bindings.put(CONST_ACTION_SEND_MULTIPLE, "android.intent.action.SEND_MULTIPLE");
		bindings.put(CONST_ACTION_MEDIA_CHECKING, "android.intent.action.MEDIA_CHECKING");
		bindings.put(CONST_CATEGORY_HOME, "android.intent.category.HOME");
		bindings.put(CONST_FLAG_ACTIVITY_NEW_TASK, Integer.valueOf(268435456));
		bindings.put(CONST_ACTION_CREATE_SHORTCUT, "android.intent.action.CREATE_SHORTCUT");
		bindings.put(CONST_EXTRA_TITLE, "android.intent.extra.TITLE");
		bindings.put(CONST_ACTION_HEADSET_PLUG, "android.intent.action.HEADSET_PLUG");
		bindings.put(CONST_ACTION_PROVIDER_CHANGED, "android.intent.action.PROVIDER_CHANGED");
		bindings.put(CONST_FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, Integer.valueOf(524288));
		bindings.put(CONST_FLAG_NO_CREATE, Integer.valueOf(536870912));
		bindings.put(CONST_ACTION_MEDIA_SHARED, "android.intent.action.MEDIA_SHARED");
		bindings.put(CONST_FLAG_ACTIVITY_NO_ANIMATION, Integer.valueOf(65536));
		// 1073741824 appears three times, for FLAG_RECEIVER_REGISTERED_ONLY, FLAG_ONE_SHOT and
		// FLAG_ACTIVITY_NO_HISTORY. A numeric value alone cannot tell which of them a script
		// meant.
		bindings.put(CONST_FLAG_RECEIVER_REGISTERED_ONLY, Integer.valueOf(1073741824));
		bindings.put(CONST_FLAG_DEBUG_LOG_RESOLUTION, Integer.valueOf(8));
		bindings.put(CONST_SCREEN_ORIENTATION_UNSPECIFIED, Integer.valueOf(-1));
		bindings.put(CONST_ACTION_UID_REMOVED, "android.intent.action.UID_REMOVED");
		bindings.put(CONST_ACTION_PACKAGE_RESTARTED, "android.intent.action.PACKAGE_RESTARTED");
		bindings.put(CONST_ACTION_WEB_SEARCH, "android.intent.action.WEB_SEARCH");
		bindings.put(CONST_FLAG_ACTIVITY_MULTIPLE_TASK, Integer.valueOf(134217728));
		bindings.put(CONST_ACTION_DIAL, "android.intent.action.DIAL");
		bindings.put(CONST_ACTION_PACKAGE_CHANGED, "android.intent.action.PACKAGE_CHANGED");
		bindings.put(CONST_ACTION_SEND, "android.intent.action.SEND");
		bindings.put(CONST_ACTION_PACKAGE_REMOVED, "android.intent.action.PACKAGE_REMOVED");
		bindings.put(CONST_RESULT_CANCELED, Integer.valueOf(0));
		bindings.put(CONST_FLAG_ACTIVITY_SINGLE_TOP, Integer.valueOf(536870912));
		bindings.put(CONST_CATEGORY_DEFAULT, "android.intent.category.DEFAULT");
		bindings.put(CONST_FLAG_ACTIVITY_FORWARD_RESULT, Integer.valueOf(33554432));
		bindings.put(CONST_FLAG_ACTIVITY_NO_HISTORY, Integer.valueOf(1073741824));
		bindings.put(CONST_ACTION_DEVICE_STORAGE_LOW, "android.intent.action.DEVICE_STORAGE_LOW");
		bindings.put(CONST_ACTION_ALL_APPS, "android.intent.action.ALL_APPS");
		bindings.put(CONST_ACTION_INSERT_OR_EDIT, "android.intent.action.INSERT_OR_EDIT");
		bindings.put(CONST_ACTION_PICK, "android.intent.action.PICK");
		bindings.put(CONST_FLAG_UPDATE_CURRENT, Integer.valueOf(134217728));
		bindings.put(CONST_CATEGORY_ALTERNATIVE, "android.intent.category.ALTERNATIVE");
		bindings.put(CONST_ACTION_MEDIA_REMOVED, "android.intent.action.MEDIA_REMOVED");
		bindings.put(CONST_STREAM_MUSIC, Integer.valueOf(3));
		// ACTION_DEFAULT is stored as the same string as ACTION_VIEW, so an intent built with
		// either compares equal on its action.
		bindings.put(CONST_ACTION_DEFAULT, "android.intent.action.VIEW");
		bindings.put(CONST_EXTRA_UID, "android.intent.extra.UID");
		bindings.put(CONST_SCREEN_ORIENTATION_PORTRAIT, Integer.valueOf(1));
		bindings.put(CONST_PENDING_INTENT_MAX_VALUE, Integer.valueOf(2));
		bindings.put(CONST_FILL_IN_ACTION, Integer.valueOf(1));
		bindings.put(CONST_ACTION_SEARCH, "android.intent.action.SEARCH");
		bindings.put(CONST_ACTION_MEDIA_MOUNTED, "android.intent.action.MEDIA_MOUNTED");
		bindings.put(CONST_EXTRA_REPLACING, "android.intent.extra.REPLACING");
		bindings.put(CONST_CATEGORY_PREFERENCE, "android.intent.category.PREFERENCE");
		bindings.put(CONST_ACTION_POWER_CONNECTED, "android.intent.action.ACTION_POWER_CONNECTED");
		bindings.put(CONST_ACTION_DELETE, "android.intent.action.DELETE");
		bindings.put(CONST_EXTRA_STREAM, "android.intent.extra.STREAM");
		bindings.put(CONST_ACTION_WALLPAPER_CHANGED, "android.intent.action.WALLPAPER_CHANGED");
		bindings.put(CONST_ACTION_TIME_CHANGED, "android.intent.action.TIME_SET");
		bindings.put(CONST_ACTION_MEDIA_NOFS, "android.intent.action.MEDIA_NOFS");
		bindings.put(CONST_ACTION_MANAGE_PACKAGE_STORAGE, "android.intent.action.MANAGE_PACKAGE_STORAGE");
		bindings.put(CONST_CATEGORY_DEVELOPMENT_PREFERENCE, "android.intent.category.DEVELOPMENT_PREFERENCE");
		bindings.put(CONST_ACTION_CAMERA_BUTTON, "android.intent.action.CAMERA_BUTTON");
		bindings.put(CONST_EXTRA_BCC, "android.intent.extra.BCC");
		bindings.put(CONST_FLAG_ACTIVITY_NO_USER_ACTION, Integer.valueOf(262144));
		bindings.put(CONST_FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, Integer.valueOf(8388608));
		bindings.put(CONST_FLAG_INSISTENT, Integer.valueOf(4));
		bindings.put(CONST_ACTION_MEDIA_UNMOUNTED, "android.intent.action.MEDIA_UNMOUNTED");
		bindings.put(CONST_PENDING_INTENT_FOR_BROADCAST, Integer.valueOf(2));
		bindings.put(CONST_URI_INTENT_SCHEME, Integer.valueOf(1));
		bindings.put(CONST_ACTION_RUN, "android.intent.action.RUN");
		bindings.put(CONST_EXTRA_KEY_EVENT, "android.intent.extra.KEY_EVENT");
		bindings.put(CONST_FLAG_FROM_BACKGROUND, Integer.valueOf(4));
		bindings.put(CONST_ACTION_SENDTO, "android.intent.action.SENDTO");
		bindings.put(CONST_ACTION_BATTERY_CHANGED, "android.intent.action.BATTERY_CHANGED");
		bindings.put(CONST_ACTION_PACKAGE_ADDED, "android.intent.action.PACKAGE_ADDED");
		bindings.put(CONST_STREAM_VOICE_CALL, Integer.valueOf(0));
		bindings.put(CONST_ACTION_CALL, "android.intent.action.CALL");
		bindings.put(CONST_ACTION_MEDIA_SCANNER_STARTED, "android.intent.action.MEDIA_SCANNER_STARTED");
		bindings.put(CONST_STREAM_DEFAULT, Integer.valueOf(-1));
		bindings.put(CONST_EXTRA_PHONE_NUMBER, "android.intent.extra.PHONE_NUMBER");
	
		// Null placeholders for the callable members. getBinding treats a null value as "not built
		// yet" and builds it on first access. None of the constants above is null, so they never
		// reach that path.
		bindings.put(CREATE_TiActivityWindow, null);
		bindings.put(CREATE_PendingIntent, null);
		bindings.put(CREATE_RemoteViews, null);
		bindings.put(CREATE_Notification, null);
		bindings.put(CHILD_MODULE_NotificationManager, null);
		bindings.put(DYNPROP_R, null);
		bindings.put(METHOD_createServiceIntent, null);
		bindings.put(METHOD_stopService, null);
		bindings.put(METHOD_startService, null);
		bindings.put(METHOD_isServiceRunning, null);
		bindings.put(METHOD_createIntentChooser, null);
		bindings.put(METHOD_createIntent, null);
		bindings.put(METHOD_createService, null);
    }
  
    /**
     * Both name getters return "Android"; a maintainer renaming the JavaScript namespace must
     * change both constants together.
     */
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
    
    /**
     * Returns the fully qualified AndroidModule class name held in ID.
     */
    @Override
    public String getId()
    {
		return ID;
    }
    
    /**
     * Creates a fresh AndroidModule for the given context on each call. The method bindings later
     * reach this instance through invocation.getProxy() and cast it back to AndroidModule.
     */
    @Override
    public KrollModule newInstance(TiContext tiContext)
    {
		return new AndroidModule(tiContext);
    }
    
    /**
     * Declares AndroidModule as the proxy type, which is the type every invoke and dynamicGet
     * below casts to.
     */
    @Override
    public Class<? extends KrollProxy> getProxyClass()
    {
		return AndroidModule.class;
    }

    /**
     * Intentionally binds nothing per context. Every member here is shared across contexts and
     * resolved through getBinding instead.
     */
    @Override
    public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
    {
    }

    /**
     * Resolves a property name to its value. A non-null map entry (a constant or an already built
     * callable) is returned as is. A null entry whose name matches one of the branches below is
     * built once, stored back under the same key and returned. Any other name goes to the
     * superclass.
     */
    @Override
    public Object getBinding(String property)
    {
    	Object binding = bindings.get(property);
    	// Bindings are created lazily on first lookup and then cached
    	if (binding == null) {
    		// Each factory branch caches the KrollMethod, not a proxy. Every JavaScript call to
    		// the method runs the creator's create with the TiContext it is handed, so each call
    		// yields a new proxy instance.
    		if (property.equals(CREATE_TiActivityWindow)) {
    				KrollBindingUtils.KrollProxyCreator proxyCreator =
		    			new KrollBindingUtils.KrollProxyCreator () {
		    			@Override
		    			public KrollProxy create(TiContext tiContext) {
		    				return new TiActivityWindowProxy(tiContext);
		    			}
		    		};
    			// createCreateMethod wraps the creator in a callable named after the property, so
    			// the name in the binding matches the key it is cached under.
    			KrollMethod newBinding = KrollBindingUtils.createCreateMethod(CREATE_TiActivityWindow, proxyCreator);
    			// Storing the method back makes the next lookup of this name take the non-null
    			// path and reuse it.
    			bindings.put(CREATE_TiActivityWindow, newBinding);
    			binding = newBinding;		
    		} else if (property.equals(CREATE_PendingIntent)) {
    				KrollBindingUtils.KrollProxyCreator proxyCreator =
		    			new KrollBindingUtils.KrollProxyCreator () {
		    			@Override
		    			public KrollProxy create(TiContext tiContext) {
		    				return new PendingIntentProxy(tiContext);
		    			}
		    		};
    			KrollMethod newBinding = KrollBindingUtils.createCreateMethod(CREATE_PendingIntent, proxyCreator);
    			bindings.put(CREATE_PendingIntent, newBinding);
    			binding = newBinding;		
    		} else if (property.equals(CREATE_RemoteViews)) {
    				KrollBindingUtils.KrollProxyCreator proxyCreator =
		    			new KrollBindingUtils.KrollProxyCreator () {
		    			@Override
		    			public KrollProxy create(TiContext tiContext) {
		    				return new RemoteViewsProxy(tiContext);
		    			}
		    		};
    			KrollMethod newBinding = KrollBindingUtils.createCreateMethod(CREATE_RemoteViews, proxyCreator);
    			bindings.put(CREATE_RemoteViews, newBinding);
    			binding = newBinding;		
    		} else if (property.equals(CREATE_Notification)) {
    				KrollBindingUtils.KrollProxyCreator proxyCreator =
		    			new KrollBindingUtils.KrollProxyCreator () {
		    			@Override
		    			public KrollProxy create(TiContext tiContext) {
		    				return new NotificationProxy(tiContext);
		    			}
		    		};
    			KrollMethod newBinding = KrollBindingUtils.createCreateMethod(CREATE_Notification, proxyCreator);
    			bindings.put(CREATE_Notification, newBinding);
    			binding = newBinding;		
    		} else if (property.equals(CHILD_MODULE_NotificationManager)) {
    				// The child module is built with the context current at the first lookup and
    				// then cached, so every later lookup returns that same
    				// NotificationManagerModule regardless of which context asks.
    				KrollModule module = new NotificationManagerModule(TiContext.getCurrentTiContext());
    				bindings.put(CHILD_MODULE_NotificationManager, module);
    				binding = module;	
    		} else if (property.equals(DYNPROP_R)) {
    				// R is exposed as a dynamic property rather than a stored value, so each read
    				// calls AndroidModule.getR again instead of returning a cached result.
    				KrollDynamicProperty dynprop = new KrollDynamicProperty(DYNPROP_R, true, false, false) {
							@Override
							public Object dynamicGet(KrollInvocation invocation) {
								KrollConverter converter = KrollConverter.getInstance();
								// The cast to AndroidModule relies on the invoking proxy being the
								// instance built by newInstance. The RProxy returned by getR is
								// converted to its JavaScript form before it is returned.
								RProxy retVal = ((AndroidModule)invocation.getProxy()).getR(invocation);
								return converter.convertNative(invocation, retVal);
							}
							@Override
							public void dynamicSet(KrollInvocation invocation, Object value) {
								// Assignments to Android.R only log a warning. The value is
								// discarded, no exception reaches the script, and the next read
								// still comes from getR.
								Log.w(TAG, "Property Android.R isn't writable");
							}
				};
				// The same shared KrollConverter handles both directions, so values crossing this
				// property convert the same way as method arguments and results.
				dynprop.setJavascriptConverter(KrollConverter.getInstance());
				dynprop.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_R, dynprop);
				binding = dynprop;		
    		} else if (property.equals(METHOD_createServiceIntent)) {
    				// createServiceIntent accepts any number of arguments and passes them on as an
    				// array, so no minimum-count check runs before them.
    				KrollMethod createServiceIntentMethod = new KrollMethod(METHOD_createServiceIntent) {
						@Override
						public Object invoke(KrollInvocation invocation, Object[] args)
								throws Exception {
							KrollConverter converter = KrollConverter.getInstance();
							
							KrollArgument newArgsArg = new KrollArgument("args");
							// With fixedArgs at 0, no leading arguments are set aside, and
							// everything the script passed is handed to getVarArgs as the variable
							// part.
							int fixedArgs = 0;								
							Object[] newArgs = KrollBindingUtils.getVarArgs(invocation, args, fixedArgs, KrollConverter.getInstance(), KrollConverter.getInstance());
							newArgsArg.setValue(newArgs);
							// The converted array is recorded on the invocation under the name
							// "args" before the module method runs, so the invocation carries the
							// same values the method receives.
							invocation.addArgument(newArgsArg);
							IntentProxy retVal = ((AndroidModule)invocation.getProxy()).createServiceIntent(invocation, newArgs);
							return converter.convertNative(invocation, retVal);
						}						
					};
					bindings.put(METHOD_createServiceIntent, createServiceIntentMethod);
					binding = createServiceIntentMethod;

    		} else if (property.equals(METHOD_stopService)) {
    				KrollMethod stopServiceMethod = new KrollMethod(METHOD_stopService) {
						@Override
						public Object invoke(KrollInvocation invocation, Object[] args)
								throws Exception {
							 // The count check runs before args[0] is read below, so a call with
							 // no arguments fails on the check rather than on an array index.
							 KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_stopService);
							
							KrollArgument intentProxyArg = new KrollArgument("intentProxy");
							int i=0;
							intentProxyArg.setOptional(false);
							// i starts at 0 and is post-incremented, so the first argument is read
							// and i then points at the next slot. Only one slot is used here.
							Object intentProxyArgJS = args[i++];
							// The raw JavaScript value is converted toward IntentProxy. The cast
							// below is what enforces the type, since the converter's result is
							// held as Object.
							Object intentProxyArgNative =  KrollConverter.getInstance().convertJavascript(invocation, intentProxyArgJS, IntentProxy.class);
							IntentProxy intentProxy = null;
							// Casting null never throws in Java, so a null intent argument passes
							// through to AndroidModule.stopService unchanged. Only a non-null
							// value of another type reaches the catch.
							try
							{
								intentProxy = (IntentProxy)intentProxyArgNative;
							}
							catch (ClassCastException cce)
							{
								// A wrong type becomes an IllegalArgumentException that names the
								// parameter and the method and appends the converted value, for
								// example: Expected ... for argument "intentProxy" in
								// "stopService", but got 42.
								throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intentProxy\" in \"stopService\", but got "+intentProxyArgNative);
							}
							intentProxyArg.setValue(intentProxy);
							invocation.addArgument(intentProxyArg);
							
							((AndroidModule)invocation.getProxy()).stopService(invocation, intentProxy);
							// stopService returns nothing, so the script receives
							// KrollProxy.UNDEFINED rather than a converted null.
							return KrollProxy.UNDEFINED;
						}						
					};
					bindings.put(METHOD_stopService, stopServiceMethod);
					binding = stopServiceMethod;

    		} else if (property.equals(METHOD_startService)) {
    				KrollMethod startServiceMethod = new KrollMethod(METHOD_startService) {
						@Override
						public Object invoke(KrollInvocation invocation, Object[] args)
								throws Exception {
							 // Same pattern as stopService: the count is checked, the single
							 // IntentProxy argument is converted and recorded, then the call is
							 // forwarded. Only the method name differs in the error messages.
							 KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_startService);
							
							KrollArgument intentProxyArg = new KrollArgument("intentProxy");
							int i=0;
							intentProxyArg.setOptional(false);
							Object intentProxyArgJS = args[i++];
							Object intentProxyArgNative =  KrollConverter.getInstance().convertJavascript(invocation, intentProxyArgJS, IntentProxy.class);
							IntentProxy intentProxy = null;
							try
							{
								intentProxy = (IntentProxy)intentProxyArgNative;
							}
							catch (ClassCastException cce)
							{
								throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intentProxy\" in \"startService\", but got "+intentProxyArgNative);
							}
							intentProxyArg.setValue(intentProxy);
							invocation.addArgument(intentProxyArg);
							
							((AndroidModule)invocation.getProxy()).startService(invocation, intentProxy);
							// Like stopService, startService yields UNDEFINED to the script.
							return KrollProxy.UNDEFINED;
						}						
					};
					bindings.put(METHOD_startService, startServiceMethod);
					binding = startServiceMethod;

    		} else if (property.equals(METHOD_isServiceRunning)) {
    				KrollMethod isServiceRunningMethod = new KrollMethod(METHOD_isServiceRunning) {
						@Override
						public Object invoke(KrollInvocation invocation, Object[] args)
								throws Exception {
							 // The count check comes before args[0] is read, as in the other
							 // single-argument methods.
							 KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_isServiceRunning);
							KrollConverter converter = KrollConverter.getInstance();
							
							KrollArgument intentProxyArg = new KrollArgument("intentProxy");
							int i=0;
							intentProxyArg.setOptional(false);
							Object intentProxyArgJS = args[i++];
							Object intentProxyArgNative =  KrollConverter.getInstance().convertJavascript(invocation, intentProxyArgJS, IntentProxy.class);
							IntentProxy intentProxy = null;
							try
							{
								intentProxy = (IntentProxy)intentProxyArgNative;
							}
							catch (ClassCastException cce)
							{
								throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intentProxy\" in \"isServiceRunning\", but got "+intentProxyArgNative);
							}
							intentProxyArg.setValue(intentProxy);
							invocation.addArgument(intentProxyArg);
							
							// The boolean result is boxed when passed to convertNative, so the
							// script receives a JavaScript boolean converted from it.
							boolean retVal = ((AndroidModule)invocation.getProxy()).isServiceRunning(invocation, intentProxy);
							return converter.convertNative(invocation, retVal);
						}						
					};
					bindings.put(METHOD_isServiceRunning, isServiceRunningMethod);
					binding = isServiceRunningMethod;

    		} else if (property.equals(METHOD_createIntentChooser)) {
    				KrollMethod createIntentChooserMethod = new KrollMethod(METHOD_createIntentChooser) {
						@Override
						public Object invoke(KrollInvocation invocation, Object[] args)
								throws Exception {
							 // createIntentChooser needs two arguments, so both args[0] and
							 // args[1] are only read after this check passes.
							 KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_createIntentChooser);
							KrollConverter converter = KrollConverter.getInstance();
							
							// The target intent is read first from args[0], and i advances to 1
							// for the title. Swapping the two reads would pair each value with the
							// wrong parameter name and type check.
							KrollArgument targetArg = new KrollArgument("target");
							int i=0;
							targetArg.setOptional(false);
							Object targetArgJS = args[i++];
							Object targetArgNative =  KrollConverter.getInstance().convertJavascript(invocation, targetArgJS, IntentProxy.class);
							IntentProxy target = null;
							try
							{
								target = (IntentProxy)targetArgNative;
							}
							catch (ClassCastException cce)
							{
								throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"target\" in \"createIntentChooser\", but got "+targetArgNative);
							}
							targetArg.setValue(target);
							invocation.addArgument(targetArg);
							KrollArgument titleArg = new KrollArgument("title");
							titleArg.setOptional(false);
							// The title comes from args[1]. It is converted toward String and,
							// like the target, may be null without the cast failing.
							Object titleArgJS = args[i++];
							Object titleArgNative =  KrollConverter.getInstance().convertJavascript(invocation, titleArgJS, String.class);
							String title = null;
							try
							{
								title = (String)titleArgNative;
							}
							catch (ClassCastException cce)
							{
								throw new IllegalArgumentException("Expected java.lang.String type for argument \"title\" in \"createIntentChooser\", but got "+titleArgNative);
							}
							titleArg.setValue(title);
							invocation.addArgument(titleArg);
							
							// Both converted arguments go to AndroidModule in declaration order,
							// target then title, and the returned IntentProxy is converted back to
							// its JavaScript form.
							IntentProxy retVal = ((AndroidModule)invocation.getProxy()).createIntentChooser(invocation, target, title);
							return converter.convertNative(invocation, retVal);
						}						
					};
					bindings.put(METHOD_createIntentChooser, createIntentChooserMethod);
					binding = createIntentChooserMethod;

    		} else if (property.equals(METHOD_createIntent)) {
    				// createIntent mirrors createServiceIntent: all arguments are gathered as
    				// varargs with no count check, recorded as "args", and forwarded. Only the
    				// AndroidModule method called differs.
    				KrollMethod createIntentMethod = new KrollMethod(METHOD_createIntent) {
						@Override
						public Object invoke(KrollInvocation invocation, Object[] args)
								throws Exception {
							KrollConverter converter = KrollConverter.getInstance();
							
							KrollArgument newArgsArg = new KrollArgument("args");
							int fixedArgs = 0;								
							// As in createServiceIntent, fixedArgs of 0 means every script
							// argument goes into newArgs.
							Object[] newArgs = KrollBindingUtils.getVarArgs(invocation, args, fixedArgs, KrollConverter.getInstance(), KrollConverter.getInstance());
							newArgsArg.setValue(newArgs);
							invocation.addArgument(newArgsArg);
							IntentProxy retVal = ((AndroidModule)invocation.getProxy()).createIntent(invocation, newArgs);
							return converter.convertNative(invocation, retVal);
						}						
					};
					bindings.put(METHOD_createIntent, createIntentMethod);
					binding = createIntentMethod;

    		} else if (property.equals(METHOD_createService)) {
    				KrollMethod createServiceMethod = new KrollMethod(METHOD_createService) {
						@Override
						public Object invoke(KrollInvocation invocation, Object[] args)
								throws Exception {
							 // createService requires the intent argument; the check again
							 // precedes the read of args[0].
							 KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_createService);
							KrollConverter converter = KrollConverter.getInstance();
							
							KrollArgument intentProxyArg = new KrollArgument("intentProxy");
							int i=0;
							intentProxyArg.setOptional(false);
							Object intentProxyArgJS = args[i++];
							Object intentProxyArgNative =  KrollConverter.getInstance().convertJavascript(invocation, intentProxyArgJS, IntentProxy.class);
							IntentProxy intentProxy = null;
							try
							{
								intentProxy = (IntentProxy)intentProxyArgNative;
							}
							catch (ClassCastException cce)
							{
								throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intentProxy\" in \"createService\", but got "+intentProxyArgNative);
							}
							intentProxyArg.setValue(intentProxy);
							invocation.addArgument(intentProxyArg);
							
							// The ServiceProxy built by AndroidModule is converted to its
							// JavaScript form before it is returned.
							ServiceProxy retVal = ((AndroidModule)invocation.getProxy()).createService(invocation, intentProxy);
							return converter.convertNative(invocation, retVal);
						}						
					};
					bindings.put(METHOD_createService, createServiceMethod);
					binding = createServiceMethod;

    		} else {
				// Names not handled here are resolved by the superclass. The result is not stored
				// in this map, so each such lookup repeats the superclass call.
				binding = super.getBinding(property);
			}
	 	}
	 	// Returns the cached value, the newly built and cached value, or whatever the superclass
	 	// produced.
	 	return binding;
 	}
}

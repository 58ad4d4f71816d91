package br.com.cynorel.content.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * App-wide settings kept in the private "Preferences-App" file, the same file that the settings
 * screen (res/xml/preferences) writes its notification switches to. One instance per Application.
 */
public class MovingPreferences {

    public static final String PREF_NAME = "Preferences-App";

    public static final String PREF_OPENED_TIMES = "openedTimes";
    public static final String PREF_CONTACT_SENT = "contactSent";
    public static final String PREF_SHOW_RATE_APP = "showRateApp";
    public static final String PREF_DEVICE_ID = "deviceId";
    public static final String PREF_POINT_REFERENCE = "pointReference";
    /**
     * Keys of the notification switches in res/xml/preferences.
     */
    public static final String PREF_NOTIFY_VISIT = "notifyVisit";
    public static final String PREF_NOTIFY_SOUND = "notifySound";
    public static final String PREF_NOTIFY_BROADCAST = "notifyBroadcast";
    /**
     * Prefix of the per-permission "first time asking" flags.
     */
    private static final String PREF_PERMISSION = "permission_";

    private static MovingPreferences sInstance;

    private final Context mContext;
    private final SharedPreferences preferences;

    private MovingPreferences(Context context) {
        mContext = context;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per Application: a new Application (as each Robolectric test makes) gets its
     * own, over its own preferences.
     */
    public static synchronized MovingPreferences getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new MovingPreferences(context.getApplicationContext());
        }
        return sInstance;
    }

    public int getOpenedTimes() {
        return preferences.getInt(PREF_OPENED_TIMES, 0);
    }

    public void addOpenTime() {
        preferences.edit().putInt(PREF_OPENED_TIMES, getOpenedTimes() + 1).apply();
    }

    public boolean getContactSent() {
        return preferences.getBoolean(PREF_CONTACT_SENT, false);
    }

    public void setContactSent() {
        preferences.edit().putBoolean(PREF_CONTACT_SENT, true).apply();
    }

    /**
     * @return <code>true</code> when a message asked for the rate-app dialog to be shown.
     */
    public boolean showRateApp() {
        return preferences.getBoolean(PREF_SHOW_RATE_APP, false);
    }

    public void setShowRateApp(boolean show) {
        preferences.edit().putBoolean(PREF_SHOW_RATE_APP, show).apply();
    }

    /**
     * @return The id this installation sends to the web service; made on the first call and kept
     * from then on.
     */
    public synchronized String getPrefDeviceId() {
        String deviceId = preferences.getString(PREF_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(PREF_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    /**
     * @return <code>true</code> once the point of reference explanation was shown.
     */
    public boolean getPrefPointReference() {
        return preferences.getBoolean(PREF_POINT_REFERENCE, false);
    }

    public void setPointReference() {
        preferences.edit().putBoolean(PREF_POINT_REFERENCE, true).apply();
    }

    public boolean isFirstTimeAskingPermission(String permission) {
        return preferences.getBoolean(PREF_PERMISSION + permission, true);
    }

    public void firstTimeAskingPermission(String permission, boolean isFirstTime) {
        preferences.edit().putBoolean(PREF_PERMISSION + permission, isFirstTime).apply();
    }

    public boolean getNotifyVisit() {
        return preferences.getBoolean(PREF_NOTIFY_VISIT, true);
    }

    public boolean getNotifySound() {
        return preferences.getBoolean(PREF_NOTIFY_SOUND, true);
    }

    public boolean getNotifyBroadcast() {
        return preferences.getBoolean(PREF_NOTIFY_BROADCAST, true);
    }
}

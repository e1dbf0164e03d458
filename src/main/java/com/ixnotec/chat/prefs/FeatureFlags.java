package com.ixnotec.chat.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The messaging client's stored session values (ids, chat state, last poll time) and flags, kept
 * in shared preferences once init() has run and in memory before that.
 */
public final class FeatureFlags {
    private static final String PREFS = "com.ixnotec.chat.prefs";
    private static final Map<String, String> values = new HashMap<>();
    private static SharedPreferences preferences;
    private static boolean flag;
    private static boolean otherFlag = true;
    private static String cachedSession;

    private FeatureFlags() {
    }

    public static synchronized void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, String> entry : values.entrySet()) {
            preferences.edit().putString(entry.getKey(), entry.getValue()).apply();
        }
        values.clear();
    }

    /**
     * A null value removes the key.
     */
    public static synchronized void putValue(String key, String value) {
        if (preferences != null) {
            if (value == null) {
                preferences.edit().remove(key).apply();
            } else {
                preferences.edit().putString(key, value).apply();
            }
        } else if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public static synchronized String getValue(String key) {
        return preferences != null ? preferences.getString(key, null) : values.get(key);
    }

    public static synchronized void setFlag(boolean value) {
        flag = value;
    }

    public static synchronized void setOtherFlag(boolean value) {
        otherFlag = value;
    }

    /**
     * Sound is on unless the stored "sound" value is "false".
     */
    public static boolean isSoundEnabled() {
        return !"false".equals(getValue("sound"));
    }

    public static synchronized void setCachedSession(String session) {
        cachedSession = session;
    }
}

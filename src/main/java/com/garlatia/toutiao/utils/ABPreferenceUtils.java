/*
 * Reads and writes one private preferences file, opened again on each call through the app
 * context. Writes go through apply(), which updates the in-memory values at once and writes to
 * disk in the background. The getters fall back to 0, false or an empty string for missing keys.
 */
package com.garlatia.toutiao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.extended.ExtendedKt;

/** Small key-value settings (flags, counters, dates) in their own preference file. */
public class ABPreferenceUtils {
    private static final String NAME = "ab_preference";

    private static SharedPreferences preferences() {
        return ExtendedKt.context().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Stores an Integer, Long, Boolean or Float as such and anything else as its string. */
    public static void saveParam(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A Double or a null lands here as text: 1.5 is stored as "1.5" and null as "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static int getIntParam(String key) {
        // A key saved under another type, such as a Long, makes SharedPreferences throw
        // ClassCastException here.
        return preferences().getInt(key, 0);
    }

    public static boolean getBooleanParam(String key) {
        return preferences().getBoolean(key, false);
    }

    public static long getLongParam(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static String getStringParam(String key) {
        return preferences().getString(key, "");
    }
}

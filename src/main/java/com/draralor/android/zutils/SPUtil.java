/*
 * Wraps one private SharedPreferences file behind untyped put and get calls. put chooses the
 * editor method from the runtime type of the value; get chooses the getter from the type of the
 * default. A value must therefore be read back with a default of the same type it was written
 * with. The Context overloads open FILE, and the SharedPreferences overloads work on any file.
 */
package com.draralor.android.zutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference file (the one CacheManager names): each value is stored by its type and
 * read back by the type of its default.
 */
public class SPUtil {

    public static final String FILE = "draralor_cache";

    static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        put(prefs(context, FILE), key, value);
    }

    public static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text. A null value
            // stores a null string, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk later, so a get straight afterwards
        // already sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return get(prefs(context, FILE), key, defaultValue);
    }

    /**
     * A default of the wrong type makes SharedPreferences throw ClassCastException, for example an
     * Integer default for a key that was stored as a String.
     */
    public static Object get(SharedPreferences prefs, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        // Null and non-primitive defaults fall through to getString; a Double default of 1.5 comes
        // back as the string "1.5".
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /** A string value, "" when there is none. */
    public static String get(Context context, String key) {
        // getString is asked here, so this throws for a key that was written as an Integer or a
        // Boolean.
        return (String) get(context, key, "");
    }

    public static void clear(Context context) {
        // Clears only FILE, and does so through apply.
        prefs(context, FILE).edit().clear().apply();
    }
}

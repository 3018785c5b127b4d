package app.chat.mic;

import android.content.Context;

import com.draralor.android.zutils.SPUtil;

/**
 * AppSettings' store. Values are SPUtil's, in the same file as CacheManager's, so a key written
 * through one is read through the other; clearCache empties that file. System values (policy
 * consent, permission refusals, tips not to show again) live in a file of their own and outlast it.
 */
public class PreferenceUtils {

    private static final String SYSTEM_FILE = "draralor_system";

    public static Object getValue(Context context, String key, Object defaultValue) {
        return SPUtil.get(context, key, defaultValue);
    }

    public static void putValue(Context context, String key, Object value) {
        SPUtil.put(context, key, value);
    }

    public static Object getSystemValue(Context context, String key, Object defaultValue) {
        return SPUtil.get(context.getSharedPreferences(SYSTEM_FILE, Context.MODE_PRIVATE), key, defaultValue);
    }

    public static void putSystemValue(Context context, String key, Object value) {
        SPUtil.put(context.getSharedPreferences(SYSTEM_FILE, Context.MODE_PRIVATE), key, value);
    }

    public static void clearCache(Context context) {
        SPUtil.clear(context);
    }
}

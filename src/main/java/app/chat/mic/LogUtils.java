package app.chat.mic;

import android.util.Log;

/**
 * Log helpers of the IM message classes.
 */
public class LogUtils {

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}

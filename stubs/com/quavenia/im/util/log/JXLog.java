// Stand-in for the customer-service SDK's logger (com.quavenia.im.util.log.JXLog), on android.util.Log.
package com.quavenia.im.util.log;

import android.util.Log;

public class JXLog {
    private static final String TAG = "JXLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}

// Stand-in for the customer-service SDK's account helper (com.quavenia.ui.JXAccountHelper), a
// remote service's SDK, not rebuilt: the service is remote and not reachable from this build, so
// initialising answers with a failure code (1805 would be success), on the main thread.
package com.quavenia.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JXAccountHelper {
    public static final int CODE_UNAVAILABLE = -1;
    private static final JXAccountHelper instance = new JXAccountHelper();

    public interface OnInitMcsRequestCallback {
        void onInitMcsResult(int code);
    }

    public static JXAccountHelper getInstance() {
        return instance;
    }

    public void initMcsRequest(Context context, OnInitMcsRequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitMcsResult(CODE_UNAVAILABLE));
    }
}

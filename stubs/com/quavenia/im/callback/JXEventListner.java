// Stand-in for the customer-service SDK's listener (com.quavenia.im.callback.JXEventListner), a
// remote service's SDK, not rebuilt.
package com.quavenia.im.callback;

import com.quavenia.im.chat.manager.JXEventNotifier;

public interface JXEventListner {
    void onEvent(JXEventNotifier notifier);
}

/*
 * Logs the stages of an IM message send (attached, succeeded, failed) and does nothing else; a
 * stage is skipped when its message, or on failure the error code, is null.
 */
package com.draralor.android.ui.chat.fragment

import com.draralor.android.resp.log
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendMessageLogger : IRongCallback.ISendMessageCallback {

    override fun onAttached(message: Message?) {
        if (message != null) {
            log("onAttached $message")
        }
    }

    override fun onSuccess(message: Message?) {
        if (message != null) {
            log("onSuccess $message")
        }
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        if (message != null && errorCode != null) {
            log("onError $message  error $errorCode")
        }
    }
}

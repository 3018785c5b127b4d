package app.chat.mic

import androidx.fragment.app.FragmentActivity
import app.chat.net.RtcRoomManager

/**
 * The RTC (mic) engine for a voice room screen: start() sets it up, stop() or release() shuts it
 * down when the screen goes. The callback hears of both.
 */
class MicConnectorHelper(activity: FragmentActivity) {

    /** Every method is optional; each screen overrides those it cares about. */
    interface Callback {
        fun onConnected() {}
        fun onDisconnected() {}
        fun onSuccess() {}
        fun onFailure() {}
    }

    private var callback: Callback? = null

    fun setListener(callback: Callback) {
        this.callback = callback
    }

    fun setCallback(callback: Callback) = setListener(callback)

    fun start() {
        RtcRoomManager.initRtc()
        callback?.onConnected()
        callback?.onSuccess()
    }

    fun stop() {
        RtcRoomManager.destroyRtc()
        callback?.onDisconnected()
    }

    fun release() = stop()
}

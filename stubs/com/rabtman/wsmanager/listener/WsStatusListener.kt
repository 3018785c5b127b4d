// Stand-in for WsManager's WsStatusListener (com.rabtman.wsmanager.listener), a library no
// registry serves: the socket's events, each a no-op until overridden.
package com.rabtman.wsmanager.listener

import okhttp3.Response
import okio.ByteString

abstract class WsStatusListener {
    open fun onOpen(response: Response?) {}
    open fun onMessage(text: String) {}
    open fun onMessage(bytes: ByteString) {}
    open fun onReconnect() {}
    open fun onClosing(code: Int, reason: String) {}
    open fun onClosed(code: Int, reason: String) {}
    open fun onFailure(t: Throwable?, response: Response?) {}
}

// Stand-in for WsManager (com.rabtman.wsmanager.WsManager), a library no registry serves: a
// websocket client on OkHttp's WebSocket (served). Events are delivered on the main thread; with
// needReconnect a failed or lost connection is retried after a growing delay (up to 30 s).
package com.rabtman.wsmanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.rabtman.wsmanager.listener.WsStatusListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WsManager private constructor(builder: Builder) {
    private val url = builder.url
    private val needReconnect = builder.needReconnect
    private val client = builder.client ?: OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private var socket: WebSocket? = null
    private var listener: WsStatusListener? = null
    private var connected = false
    private var stopped = false
    private var attempts = 0

    val isWsConnected: Boolean
        get() = connected

    fun setWsStatusListener(listener: WsStatusListener?) {
        this.listener = listener
    }

    fun startConnect() {
        stopped = false
        connect()
    }

    fun stopConnect() {
        stopped = true
        main.removeCallbacksAndMessages(null)
        socket?.close(1000, "normal close")
        socket = null
        connected = false
    }

    fun sendMessage(msg: String): Boolean = connected && socket?.send(msg) == true

    fun sendMessage(bytes: ByteString): Boolean = connected && socket?.send(bytes) == true

    private fun connect() {
        if (socket != null) return
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                main.post {
                    connected = true
                    attempts = 0
                    listener?.onOpen(response)
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                main.post { listener?.onMessage(text) }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                main.post { listener?.onMessage(bytes) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                main.post { listener?.onClosing(code, reason) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                main.post {
                    lost(webSocket)
                    listener?.onClosed(code, reason)
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                main.post {
                    lost(webSocket)
                    listener?.onFailure(t, response)
                    retry()
                }
            }
        })
    }

    private fun lost(webSocket: WebSocket) {
        if (socket === webSocket) socket = null
        connected = false
    }

    private fun retry() {
        if (!needReconnect || stopped) return
        attempts++
        main.postDelayed({
            if (stopped || socket != null) return@postDelayed
            listener?.onReconnect()
            connect()
        }, minOf(attempts * 2000L, 30_000L))
    }

    class Builder(private val context: Context) {
        internal var url = ""
        internal var needReconnect = true
        internal var client: OkHttpClient? = null

        fun wsUrl(url: String) = apply { this.url = url }
        fun needReconnect(need: Boolean) = apply { needReconnect = need }
        fun client(client: OkHttpClient) = apply { this.client = client }
        fun build() = WsManager(this)
    }
}

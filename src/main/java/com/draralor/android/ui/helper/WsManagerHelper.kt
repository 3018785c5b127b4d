/*
 * Keeps one WebSocket connection to Hosts.ws for the whole process and turns server pushes into
 * data reloads. init builds the manager only on its first call, then starts connecting and
 * attaches a listener. On open, the listener logs in with the cached token and the given home ID.
 * When a text frame's scoket_type is Refresh_Home or Upload_Url, it calls requestData. Every other
 * event is only logged.
 */
package com.draralor.android.ui.helper

import android.content.Context
import com.draralor.android.CacheManager
import com.draralor.android.net.Hosts
import com.draralor.android.resp.SocketResp
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.rabtman.wsmanager.WsManager
import com.rabtman.wsmanager.listener.WsStatusListener
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.ByteString

object WsManagerHelper {
    /**
     * Stays null until the first init. Later calls reuse this instance, so the URL, reconnect flag
     * and client settings from that first call stay in force.
     */
    var wsManager: WsManager? = null

    fun init(context: Context, homeID: Int, requestData: () -> Unit) {
        if (wsManager == null)
            wsManager = WsManager.Builder(context)
                .wsUrl(Hosts.ws)
                .needReconnect(true)
                .client(
                    OkHttpClient().newBuilder()
                        .pingInterval(15, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build()
                )
                .build()
        // The listener closure captures this reference instead of re-reading the shared field.
        val runManager = wsManager
        runManager?.startConnect()
        runManager?.setWsStatusListener(object : WsStatusListener() {
            override fun onOpen(response: Response?) {
                Logger.e("webSocket open 连接成功")
                // The token is read at open time, so each reconnect logs in with whatever token is
                // cached then. homeID is sent as a JSON string.
                runManager?.sendMessage("  {\"method\":\"login\",\"token\":\"${CacheManager.getInstance().token}\",\"home_id\":\"$homeID\"}")
            }

            override fun onMessage(text: String) {
                Logger.e("webSocket onMessage $text")
                val socketResp = Gson().fromJson(text, SocketResp::class.java)
                // Any other type, or null when the field is missing, falls through and nothing
                // happens.
                when (socketResp.scoket_type) {
                    "Refresh_Home" -> {
                        requestData()
                    }
                    "Upload_Url" -> {
                        requestData()
                    }
                }
            }

            // Binary frames carry no handled commands and are only logged.
            override fun onMessage(bytes: ByteString) {
                Logger.e("webSocket onMessage")
            }

            override fun onReconnect() {
                Logger.e("webSocket onReconnect")
            }

            override fun onClosing(code: Int, reason: String) {
                Logger.e("webSocket onClosing $reason")
            }

            override fun onClosed(code: Int, reason: String) {
                Logger.e("webSocket onClosed $reason")
            }

            override fun onFailure(t: Throwable?, response: Response?) {
                Logger.e("webSocket onFailure ${t?.message}")
            }

        })
    }

}

package com.draralor.android.net

import com.draralor.android.BuildConfig

/**
 * The servers the app calls: BuildConfig's, unless a Java system property set before the start
 * names another (api.url: the business API, chat.url: the chat server, ws.url: the websocket).
 * Tests and the start command point them at the stub server on this machine.
 */
object Hosts {
    @JvmField
    val api: String = System.getProperty("api.url", BuildConfig.BASE_URL)

    @JvmField
    val chat: String = System.getProperty("chat.url", BuildConfig.chatJavaServerUrl)

    @JvmField
    val ws: String = System.getProperty("ws.url", BuildConfig.wsUrl)
}

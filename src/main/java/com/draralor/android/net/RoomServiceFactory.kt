package com.draralor.android.net

import app.api.ChatApi

/** Creates the room service from the shared Retrofit instance. */
object RoomServiceFactory : () -> ChatApi {
    /**
     * Each call creates a new ChatApi proxy; nothing here caches it.
     */
    override fun invoke(): ChatApi = getLegacyRetrofit().create(ChatApi::class.java)
}

package com.draralor.android.net

import app.api.RoomMicApi

/** Creates the mic service from the shared Retrofit instance. */
object MicServiceFactory : () -> RoomMicApi {
    /**
     * Each call creates a new RoomMicApi proxy; nothing here caches it.
     */
    override fun invoke(): RoomMicApi = getLegacyRetrofit().create(RoomMicApi::class.java)
}

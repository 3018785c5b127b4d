package com.draralor.android.net

suspend fun putInBlackListRequest(
    toRyToken: String
): Http<Any> {
    // Sends only the "to_ry_token" field; the result carries no data back.
    return getApiService().putInBlackList(mapOf("to_ry_token" to toRyToken))
}

package com.draralor.android.net

suspend fun putInBlackListRequest(
    toRyToken: String
): Http<Unit> {
    // Sends only the "to_ry_token" field; the Unit result carries no data back.
    return getApiService().putInBlackList(mapOf("to_ry_token" to toRyToken))
}

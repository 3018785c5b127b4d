/*
 * Cancels a blacklist entry by sending only the "to_ry_token" field.
 */
package com.draralor.android.net

suspend fun removeBlackListRequest(
    toRyToken: String
): Http<Any> {
    return getApiService().cancelPutInBlackList(mapOf("to_ry_token" to toRyToken))
}

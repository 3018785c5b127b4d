/*
 * Calls unFollow with the two tokens mapped to ry_token and to_ry_token.
 */
package com.draralor.android.net

suspend fun unFollowRequest(ryToken:String, toRyToken:String) = getApiService().unFollow(
    mapOf(
        "ry_token" to ryToken,
        "to_ry_token" to toRyToken))

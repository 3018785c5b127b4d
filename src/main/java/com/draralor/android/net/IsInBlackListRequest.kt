/*
 * Suspends while apiService checks the blacklist, sending toRyToken under the key to_ry_token.
 */
package com.draralor.android.net

suspend fun isInBlackListRequest(toRyToken :String)
= apiService.isInBlackList(mapOf("to_ry_token" to toRyToken))

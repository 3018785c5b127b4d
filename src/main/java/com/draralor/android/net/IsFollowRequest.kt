/*
 * Suspends while apiService checks follow status, sending ryToken as ry_token and toRyToken as
 * to_ry_token.
 */
package com.draralor.android.net

suspend fun isFollowRequest(ryToken :String, toRyToken:String)
= apiService.isFollow(mapOf("ry_token" to ryToken, "to_ry_token" to toRyToken))

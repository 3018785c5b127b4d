/*
 * Suspends on apiService.follow with both tokens, ry_token and to_ry_token, in one params map.
 */
package com.draralor.android.net

suspend fun follow(ry_token: String, to_ry_token: String)  = apiService.follow(params = mapOf("ry_token" to ry_token, "to_ry_token" to to_ry_token))

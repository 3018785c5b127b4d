/*
 * Suspends on apiService.bindRong and sends ry_token as the only entry of the params map.
 */
package com.draralor.android.net

suspend fun bindRong(ry_token: String) = apiService.bindRong(params = mapOf("ry_token" to ry_token))

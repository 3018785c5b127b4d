/*
 * Suspends on apiService.compRoomDetail and sends homeId under the key home_id.
 */
package com.draralor.android.net

suspend fun compRoomDetail(homeId: Int) = apiService.compRoomDetail(params = mapOf("home_id" to homeId))

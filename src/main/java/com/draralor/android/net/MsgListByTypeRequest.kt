/*
 * Suspends while apiService.followList is queried with ryToken as ry_token and the integer type as
 * type.
 */
package com.draralor.android.net

suspend fun msgListByTypeRequest(
    ryToken :String,
    type:Int
)
= apiService.followList(mapOf("ry_token" to ryToken, "type" to type))

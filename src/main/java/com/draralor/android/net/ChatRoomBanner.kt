/*
 * Suspends on apiService.chatRoomBanner with no parameters and returns its result as is.
 */
package com.draralor.android.net

suspend fun chatRoomBanner() = apiService.chatRoomBanner()

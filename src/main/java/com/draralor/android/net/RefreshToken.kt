/*
 * Suspends on the service's refreshToken call, which takes no arguments, and returns its result.
 */
package com.draralor.android.net

suspend fun refreshToken() = getRoomService().refreshToken()

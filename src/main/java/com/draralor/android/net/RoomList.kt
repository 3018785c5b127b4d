/*
 * Suspends on getRoomList with the fixed arguments "0" and 100.
 */
package com.draralor.android.net

suspend fun roomList() = getRoomService().getRoomList("0", 100)

/*
 * Suspends on apiService.blackList with no arguments and returns its result unchanged.
 */
package com.draralor.android.net

suspend fun blackList() = apiService.blackList()

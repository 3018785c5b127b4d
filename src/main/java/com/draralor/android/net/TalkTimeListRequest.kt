/*
 * Suspends on the API service's talkTimeList call and returns its result unchanged.
 */
package com.draralor.android.net

suspend fun talkTimeListRequest() = getApiService().talkTimeList()

/*
 * Calls the API service's parameterless userInfo and returns its result.
 */
package com.draralor.android.net

suspend fun userInfoRequest() = getApiService().userInfo()

/*
 * Suspends while fetching the gift list from apiService, with no request parameters.
 */
package com.draralor.android.net

suspend fun giftListRequest()
= apiService.giftList()

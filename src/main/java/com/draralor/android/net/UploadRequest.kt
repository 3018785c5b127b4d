/*
 * Sends one multipart part through the API service's upload call.
 */
package com.draralor.android.net

import okhttp3.MultipartBody

suspend fun uploadRequest(part: MultipartBody.Part) = getApiService().upload(part)

/*
 * Strips the apiDescription header from each request passing through this interceptor, then sends
 * the rebuilt copy onward.
 */
package com.draralor.android.net

import okhttp3.Interceptor
import okhttp3.Response

/** Removes the apiDescription request header before sending. */
object ApiDescriptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            removeHeader("apiDescription")
        }.build()
        // Requests are immutable, so only this rebuilt copy lacks the header.
        return chain.proceed(request)
    }
}

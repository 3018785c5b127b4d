/*
 * Stamps every request with the cached token, a fixed edition value of 133 and client android,
 * then proceeds down the chain.
 */
package com.draralor.android.net

import com.draralor.android.CacheManager
import okhttp3.Interceptor

object TokenInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain) = chain.request().newBuilder()
    .addHeader("token", CacheManager.getInstance().token)
    .addHeader("edition", 133.toString())
    .addHeader("client", "android")
    .let { chain.proceed(it.build()) }
}

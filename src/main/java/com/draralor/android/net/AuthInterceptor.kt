/*
 * Adds the cached auth value as Authorization and a JSON Content-Type to every request, then
 * proceeds down the chain.
 */
package com.draralor.android.net

import com.draralor.android.CacheManager
import okhttp3.Interceptor

object AuthInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain) = chain.request().newBuilder()
      .addHeader("Authorization", CacheManager.getInstance().auth)
      .addHeader("Content-Type", "application/json")
      .let { chain.proceed(it.build()) }
}

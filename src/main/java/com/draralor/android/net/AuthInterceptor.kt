package com.draralor.android.net

import app.core.common.CacheManager
import okhttp3.Interceptor

object AuthInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain) = chain.request().newBuilder()
      .a("Authorization", CacheManager.getInstance().auth)
      .a("Content-Type", "application/json")
      .let { chain.proceed(it.build()) }
}

package com.draralor.android.net

import app.core.common.CacheManager
import okhttp3.Interceptor

object TokenInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain) = chain.request().newBuilder()
    .a("token", CacheManager.getInstance().token)
    .a("edition", 133.toString())
    .a("client", "android")
    .let { chain.proceed(it.build()) }
}

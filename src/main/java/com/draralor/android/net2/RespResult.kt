package com.draralor.android.net2

/**
 * code: Int,
 * msg: String?,
 * data: T? = null
 * 请求结果的统一封装
 */
data class RespResult<T>(val code:Int, val msg: String?, val data: T? = null)

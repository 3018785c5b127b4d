package com.draralor.android.ui.chat.resp

/**
 * The RongCloud user id bound to an app user (business API 815); null or empty when none is bound.
 */
data class QueryRongTokenResp(
    val ry_token: String?
)

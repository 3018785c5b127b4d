package com.draralor.android.ui.chat.resp

/**
 * The chat server's reply to user/refreshToken: a new IM token.
 */
data class RefreshTokenResp(
    val imToken: String
)

/*
 * Carries a single musicName string as a response body.
 */
package com.draralor.android.ui.chat.resp

data class GetMusicResp(
    val musicName:String
)

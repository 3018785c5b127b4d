/*
 * Carries a single src string together with one ewm_link string.
 */
package com.draralor.android.resp

data class UploadSingleResp(
    val src: String,
    val ewm_link:String
)

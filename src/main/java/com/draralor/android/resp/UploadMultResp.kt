/*
 * Like UploadSingleResp, but src holds a list of strings beside one ewm_link.
 */
package com.draralor.android.resp

data class UploadMultResp(
    val src: List<String>,
    val ewm_link: String
)

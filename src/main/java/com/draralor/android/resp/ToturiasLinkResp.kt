/*
 * Holds a single course URL string as a response value.
 */
package com.draralor.android.resp

data class ToturiasLinkResp(
    val course_url: String
)

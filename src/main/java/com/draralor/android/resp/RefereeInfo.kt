/*
 * Holds a referee's display fields, all nullable, so each one can be absent.
 */
package com.draralor.android.resp

data class RefereeInfo(
    val nickname: String?,
    val xk_img: String?,
    val thumb: String?
) {

}

/*
 * Describes one list entry; select is mutable and starts false by default.
 */
package com.draralor.android.ui.chat.resp

data class MsgListByTypeRespItem(
    val id:Int,
    val is_black:Int,
    val nickname:String,
    val ry_token:String,
    val thumb:String?,
    val xk_img:String?,
    var select:Boolean = false
)

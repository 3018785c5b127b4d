/*
 * Mutable chat entry model in which each property has a default value.
 */
package com.draralor.android.resp

data class ChatBean(
    var avatar:String?="https://tupian.qqw21.com/article/UploadPic/2021-3/202132621542419325.png",
    var name:String="别打我啊",
    var isCaptain:Boolean = false,
)

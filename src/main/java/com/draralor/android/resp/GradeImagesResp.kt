package com.draralor.android.resp

//参赛照片返回信息
data class GradeImagesResp(
    val game_jietu: List<String>,
    val referee_uid: Int,
    val game_img_url:String,
    val game_victory:Int
)

package com.draralor.android.resp

//数据实体类
data class UserInfo(
                   val agentpath: String,
                   val close_desc: String,
                   val close_jz_time: String,
                   val diamond: String,
                   val dl_level: String,
                   val ewmurl: String,
                   val gold: String,
                   val id: Int,
                   val idstr: String,
                   val invitation_code: String,
                   val is_jqr: Int,
                   val is_opengame: Int,
                   val last_login_ip: Int, //上一登陆信息
                   val last_login_time: Int,
                   val logintoken: String,
                   val mobile: String,
                   val money: String,
                   val nickname: String, //用户昵称
                   val password: String, //用户密码
                   val reg_ip: Int,
                   val sex: Int,
                   val status: Int,
                   val thumb: String,
                   val token: String,
                   val ry_token: String,
                   val topid: Any,
                   val topid_type: String,
                   val vip: Int,
                   val vipendtime: String,
                   val xk_endtime: Int,
                   val vip_img: String,
                   val xk_img: String,
                   val level_img: String
)

/*
 * Data for one joined user: account and user names, image strings, integer fields such as ranking,
 * vip and game_victory, and money kept as a String.
 */
package com.draralor.android.resp

data class JoinUsersItem(
    val game_account_name: String,
    val game_uid: Int,
    val game_user_img: String,
    val game_user_name: String,
    val game_victory: Int,
    val huangzuan: Int,
    val jinbi: Int,
    val menpiao: Int,
    val money: String,
    val ranking: Int,
    val show_name: Int,
    val show_rank: Int,
    val vip: Int,
    val vip_img: String,
    val xk_img: String
)

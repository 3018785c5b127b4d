/*
 * Holds one user record as an immutable data class, so its equality, hashCode, copy and toString
 * all come from the constructor properties.
 */
package com.draralor.android.resp

/**
 * Only the two placeholder flags default to false, and only game_rank and ry_token accept null;
 * every other property must be supplied when an instance is built.
 */
data class User(
    val invitePlaceHolder: Boolean = false,
    val enterNamePlaceHolder: Boolean = false,
    val game_account_id: Int,
    val show_name: Int,
    val show_head: Int,
    val show_rank: Int,
    val game_account_name: String,
    val game_rank: String?,
    val game_id: Int,
    val game_img_url: String,
    val xk_img: String,
    val game_uid: Int,
    val game_user_img: String,
    val game_user_name: String,
    val game_victory: Int,
    val home_id: Int,
    val id: Int,
    val is_jqr: Int,
    val kill_num: Int,
    val money: String,
    val mvp: Int,
    val position: Int,
    val ranking: Int,
    val score: Int,
    val status: Int,
    val update_time: String,
    val ry_token: String?,
    val wallet_id: Int
)

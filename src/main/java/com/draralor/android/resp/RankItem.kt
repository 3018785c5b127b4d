/*
 * Holds one player's row in a ranking; kill and money totals come as strings, while ranking,
 * competitions and victories are integers.
 */
package com.draralor.android.resp

data class RankItem(
    val game_uid: Int,
    val nickname: String,
    val ranking: Int,
    val sum_competition: Int,
    val sum_kill: String,
    val sum_money: String,
    val sum_victory: Int,
    val xk_img: String,
    val vip_img: String,
    val reward_str: String,
    val thumb: String,
){

}

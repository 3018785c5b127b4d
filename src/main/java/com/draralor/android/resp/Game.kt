/*
 * Immutable data class holding one game's details; generated equals and hashCode compare all
 * thirteen properties, including the entrance_img list.
 */
package com.draralor.android.resp

data class Game(
    val create_time: String,
    val date_time: String,
    val district_service: String,
    val entrance_img: List<EntranceImg>,
    val explain: String,
    val game_img: String,
    val game_info: String,
    val game_name: String,
    val game_type: String,
    val game_user: String,
    val home_count: Int,
    val id: Int,
    val reward_type: String
)

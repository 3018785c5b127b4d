/*
 * Holds one reward's title and company, with its money amount as a string.
 */
package com.draralor.android.resp

data class RewardItem(
    val money: String,
    val title: String,
    val company: String
){

}

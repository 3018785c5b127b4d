/*
 * Pairs the ranked rows with an overall money total, held as a Double rather than a string.
 */
package com.draralor.android.resp

data class RankResp(
    val list: List<RankItem>,
    val sum_money: Double
) {

}

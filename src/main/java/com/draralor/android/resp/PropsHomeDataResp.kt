/*
 * Pairs a Banner list with a GoodsFl list in one read-only container.
 */
package com.draralor.android.resp

data class PropsHomeDataResp(
    val banner: List<Banner>,
    val goods_fl: List<GoodsFl>
)

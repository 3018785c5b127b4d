/*
 * Wraps a list of PropsRecommendItem entries as one response body.
 */
package com.draralor.android.resp

data class PropsRecommendResp(
    val list: List<PropsRecommendItem>
)

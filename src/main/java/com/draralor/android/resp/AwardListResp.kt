/*
 * Wraps a single non-null list of AwardListItem entries as its only field.
 */
package com.draralor.android.resp

data class AwardListResp(

    val list:List<AwardListItem>
)

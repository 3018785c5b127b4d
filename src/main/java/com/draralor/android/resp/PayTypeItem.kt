/*
 * Pairs a name with a pay_type string and extends RVChooseBean.
 */
package com.draralor.android.resp

import com.brirotia.refreshview.RVChooseBean

/**
 * The generated equals and hashCode compare only name and pay_type, not state inherited from
 * RVChooseBean.
 */
data class PayTypeItem(
    val name: String,
    val pay_type: String
): RVChooseBean()

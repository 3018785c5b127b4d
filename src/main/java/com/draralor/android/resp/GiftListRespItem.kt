/*
 * Immutable gift record extending RVChooseBean; price and the money fields are strings, while id,
 * is_eject and price_type are integers.
 */
package com.draralor.android.resp

import com.brirotia.refreshview.RVChooseBean

data class GiftListRespItem(
    val company: String,
    val id: Int,
    val is_eject: Int,
    val img_url: String,
    val show_img: String,
    val money_ai: String,
    val money_zs: String,
    val name: String,
    val price: String,
    val price_type: Int
) : RVChooseBean()

/*
 * Pairs an integer count with its desc text and extends RVChooseBean.
 */
package com.draralor.android.ui.chat.resp

import com.brirotia.refreshview.RVChooseBean

data class GiftCountBean(
    val count: Int,
    val desc: String,
) : RVChooseBean()

/*
 * A data class that wraps a single name as an RVChooseBean item.
 */
package com.draralor.android.ui.dialog

import com.brirotia.refreshview.RVChooseBean

data class HeroBean(val name: String) : RVChooseBean()

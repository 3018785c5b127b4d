/*
 * Gives one ranking time option a name and makes it an RVChooseBean subclass.
 */
package com.draralor.android.resp

import com.brirotia.refreshview.RVChooseBean

data class RankTimeBean(val name: String) : RVChooseBean() {
}

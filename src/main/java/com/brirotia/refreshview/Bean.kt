package com.brirotia.refreshview

/**
 * @receiver RVChooseBean
 * @param select Boolean
 * @return RVChooseBean
 */
fun <T : RVChooseBean> T.select(select: Boolean): T {
    // Returns the receiver typed as T, so it can be chained after a constructor.
    this.select = select
    return this
}

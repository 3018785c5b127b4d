/*
 * Mutable list of PropsBannerItem entries with a named index-based removal method.
 */
package com.draralor.android.resp

import java.util.ArrayList

class PropsBanner : ArrayList<PropsBannerItem>(){
    override fun remove(element: PropsBannerItem): Boolean {
        return super.remove(element)
    }

    /**
     * Delegates to removeAt and throws IndexOutOfBoundsException for an out-of-range index.
     */
    fun remove_2(index: Int): PropsBannerItem {
        return  removeAt(index)

    }
}

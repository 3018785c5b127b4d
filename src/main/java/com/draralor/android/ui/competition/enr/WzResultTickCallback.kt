package com.draralor.android.ui.competition.enr

import android.view.View

class WzResultTickCallback(val action: WzResultTickAction) : (Any?) -> Unit {
    /**
     * The argument is ignored. This hides the WZ section and the func button, then swaps the tick
     * image.
     */
    override fun invoke(p1: Any?) {
        action!!.activity.binding.llWhenWZShow.setVisibility(View.GONE)
        action!!.activity.binding.compButtonView.binding.tvFunc.setVisibility(View.GONE)

        action!!.activity.binding.ivWzTick.setImageResource(2131624093)
    }
}

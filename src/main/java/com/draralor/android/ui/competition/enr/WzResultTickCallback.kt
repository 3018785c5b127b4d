/*
 * Ignores its argument. Through the submit action's act, it hides llWhenWZShow and
 * compButtonView's tvFunc and sets a resource on ivWzTick.
 */
package com.draralor.android.ui.competition.enr

import android.view.View

class WzResultTickCallback(val action: EnterNameRecordDetailSubmitAction) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        action.act.binding.llWhenWZShow.setVisibility(View.GONE)
        action.act.binding.compButtonView.binding.tvFunc.setVisibility(View.GONE)

        action.act.binding.ivWzTick.setImageResource(2131624093)
    }
}

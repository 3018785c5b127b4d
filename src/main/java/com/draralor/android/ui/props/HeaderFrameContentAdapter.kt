/*
 * Supplies HeaderFrameAct's pager with exactly one page, a new HeaderFrameContentPage, which
 * matches the screen's single tab name.
 */
package com.draralor.android.ui.props

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HeaderFrameContentAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {
    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment = HeaderFrameContentPage()
}

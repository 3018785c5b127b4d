/*
 * Supplies a pager with size pages, each a TicketContentInnerPage given its own index so it can
 * load that page's tickets.
 */
package com.draralor.android.ui.competition.myroom

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TicketContentAdapter(fragment: Fragment, val size: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return size
    }

    override fun createFragment(position: Int): Fragment {
        return TicketContentInnerPage().apply { this.position = position }
    }
}

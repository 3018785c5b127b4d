/*
 * Supplies ViewPager2 pages: position 0 creates a FrameContentPage, every other position a
 * TicketContentPage, and the page count is the size given at construction.
 */
package com.draralor.android.ui.competition.myroom

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HeaderFrameAdapter(act: AppCompatActivity, private val size: Int) :
    FragmentStateAdapter(act) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FrameContentPage()
            else -> TicketContentPage()
        }
    }

    override fun getItemCount(): Int {
        return size
    }
}

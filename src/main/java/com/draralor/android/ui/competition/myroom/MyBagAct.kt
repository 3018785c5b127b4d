/*
 * Shows a tabbed pager with the two titles in tabTitles; HeaderFrameAdapter is given the title
 * count as its size, and TabLayoutMediator labels each tab from tabTitles by its position.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.R
import com.draralor.android.databinding.ActMyBagBinding
import com.draralor.android.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的背包（头像框 / 门票）
 */
class MyBagAct : BaseActivity<ActMyBagBinding>() {

    val tabTitles: List<String> = mutableListOf("头像框", "我的门票")

    override fun getLayoutId(): Int = R.layout.act_my_bag

    override fun initView() {
        // With saving turned off, the pager does not save or restore its own state when the
        // activity is recreated.
        binding.pager.isSaveEnabled = false
        binding.pager.adapter = HeaderFrameAdapter(this, tabTitles.size)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}

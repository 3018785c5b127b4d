/*
 * Shows the transaction records in three tabs, each holding one TransactionContentPage. The tab
 * titles come from tabTitles and are tied to the pager by TabLayoutMediator.
 */
package com.draralor.android.ui.wallet

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draralor.android.R
import com.draralor.android.databinding.ActTransactionEcordBinding
import com.draralor.android.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 交易记录（全部 / 充值 / 提现）: one TransactionContentPage a tab; the tab's index is the record
 * type P633 filters by (0 all).
 */
class TransactionRecordAct : BaseActivity<ActTransactionEcordBinding>() {

    val tabTitles: List<String> = listOf("全部", "充值", "提现")

    override fun getLayoutId(): Int = R.layout.act_transaction_ecord

    override fun initView() {
        // With saving off, the pager keeps no state across recreation, so its pages come from
        // createFragment, which is where type is set.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int): Fragment =
                TransactionContentPage().apply { type = position }
        }
        // attach needs the adapter set above, because it throws on a pager that has none.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}

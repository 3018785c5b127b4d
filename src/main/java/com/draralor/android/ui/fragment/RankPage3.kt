/*
 * A third copy of the rank page. It shares the activity's RankVM and hands RankEvent updates,
 * together with its binding, to a private RankPageHelper.
 */
package com.draralor.android.ui.fragment

import androidx.fragment.app.activityViewModels
import app.prefs.RankEvent
import com.draralor.android.R
import com.draralor.android.databinding.RankPageBinding
import com.draralor.android.net.RankVM
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.helper.RankPageHelper
import app.ui.statusbar.StatusBarHelper
import com.like.livedatabus.LiveDataBus

class RankPage3 : BaseFragment<RankPageBinding>() {

    private val rankVm: RankVM by activityViewModels()

    val rankHelper = RankPageHelper()

    override fun getLayoutId(): Int = R.layout.rank_page

    override fun initView() {
        StatusBarHelper.setup(this)
        LiveDataBus.register(this, viewLifecycleOwner)
        rankHelper.initView(context, rankVm, binding)
    }

    /**
     * The getter of the public rankHelper property already takes the name getRankHelper, so this
     * function is given a distinct JVM name.
     */
    @JvmName("rankHelperOf")
    fun getRankHelper() = rankHelper

    fun getRankVM() = rankVm

    /**
     * This uses binding, so it must run after the view exists and initView has finished.
     */
    fun refreshRank3(event: RankEvent) {
        getRankHelper().change(event, binding)
    }

}

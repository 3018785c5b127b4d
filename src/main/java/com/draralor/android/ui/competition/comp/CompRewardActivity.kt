/*
 * Shows the rewards for a competition room identified by three int ids carried as intent extras.
 * start() packs the ids and initViews reads them back, using 0 for any that are missing. The view
 * model fetches the reward data and calls back with it. The callback picks a layout: a single
 * entry fills the standalone reward views, while any other count is bound to a RecyclerView
 * adapter.
 */
package com.draralor.android.ui.competition.comp

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.draralor.android.R
import com.draralor.android.databinding.ActivityCompRewardBinding
import com.draralor.android.databinding.ItemRvRewardBinding
import com.draralor.android.net.CompRoomDetailVM
import com.draralor.android.resp.RewardItem
import com.draralor.android.ui.base.BaseActivity
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class CompRewardActivity : BaseActivity<ActivityCompRewardBinding>() {
    val roomDetailVM: CompRoomDetailVM by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_comp_reward
    }

    override fun initViews() {
        val gameId = intent.getIntExtra("game_id", 0)
        val bsId = intent.getIntExtra("bs_id", 0)
        val mpId = intent.getIntExtra("mp_id", 0)
        roomDetailVM.getRewardData(gameId, bsId, mpId) {
            // A null result skips all of this, so both views stay as the layout declares them.
            it?.apply {
                // A single reward is shown in its own layout instead of the list
                if (list.size == 1) {
                    binding.rvReward.visibility = View.GONE
                    binding.llReward.visibility = View.VISIBLE
                    binding.tvTitle2.text = list[0].title
                    // Money and company are joined with no separator, so money 100 and company "X"
                    // display as "100X".
                    binding.tvMoney.text = "${list[0].money}${list[0].company}"

                } else {
                    // An empty list also lands here and produces an empty RecyclerView rather than
                    // the single-reward layout.
                    val rewardListAdapter = object : BaseRVAdapter<RewardItem>(R.layout.item_rv_reward) {
                        override fun onBindView(holder: BaseVH, data: RewardItem, position: Int) {
                            val vhBinding = holder.vhBinding as ItemRvRewardBinding
                            vhBinding.tvTitle.text = data.title
                            vhBinding.tvRw.text = "奖励${data.money}${data.company}"
                            // Only the first three entries show the icon
                            if (position > 2) {
                                vhBinding.iv.visibility = View.INVISIBLE
                            } else {
                                vhBinding.iv.visibility = View.VISIBLE
                            }
                        }
                    }
                    binding.rvReward.adapter = rewardListAdapter
                    // The adapter gets its own mutable copy of the response list.
                    rewardListAdapter.setDataList(list.toMutableList())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Activity, gameId: Int, bsId: Int, mpId: Int) {
            Intent(context, CompRewardActivity::class.java).apply {
                putExtra("game_id", gameId)
                putExtra("bs_id", bsId)
                putExtra("mp_id", mpId)
                context.startActivity(this)
            }
        }
    }
}

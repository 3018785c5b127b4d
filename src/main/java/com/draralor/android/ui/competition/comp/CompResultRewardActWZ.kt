/*
 * Shows a competition room's result as two lists of players. initView builds one adapter per
 * RecyclerView, both on the same row layout, attaches them, then loads the room's players through
 * joinUsers with the id from the launching intent. The callback splits the list by game_victory: 1
 * goes to the victory list and 0 to the failed list, each keeping its original relative order.
 */
package com.draralor.android.ui.competition.comp

import android.view.View
import androidx.activity.viewModels
import com.draralor.android.R
import com.draralor.android.databinding.ActCompreultWzBinding
import com.draralor.android.databinding.ItemResultWzBinding
import com.draralor.android.net.CompRoomDetailVM
import com.draralor.android.resp.JoinUsersItem
import com.draralor.android.ui.base.BaseActivity
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

/**
 * Result screen with separate victory and failed player lists.
 */
class CompResultRewardActWZ : BaseActivity<ActCompreultWzBinding>() {
    private val viewModel by viewModels<CompRoomDetailVM>()
    override fun getLayoutId(): Int = R.layout.act_compreult_wz
    override fun initView() {
        // A missing "homeId" extra gives 0, which is still sent to joinUsers.
        val qid = intent.getIntExtra("homeId", 0)
        val vAdapter = object : BaseRVAdapter<JoinUsersItem>(R.layout.item_result_wz) {
            override fun onBindView(holder: BaseVH, data: JoinUsersItem, position: Int) {
                val binding = holder.vhBinding as ItemResultWzBinding
                binding.avatarFrame.setAvatarAndFrame(data.game_user_img, data.xk_img)
                binding.tvName.text = data.game_user_name
                // Only the top three winners show the icon
                if (position > 2)
                    // INVISIBLE keeps the icon's space in the row, so rows from position 3 on keep
                    // the same layout as the top three.
                    binding.iv.visibility = View.INVISIBLE
                else
                    binding.iv.visibility = View.VISIBLE
                binding.tvStatus.text = "${data.money}"
            }
        }
        val fAdapter = object : BaseRVAdapter<JoinUsersItem>(R.layout.item_result_wz) {
            override fun onBindView(holder: BaseVH, data: JoinUsersItem, position: Int) {
                val binding = holder.vhBinding as ItemResultWzBinding
                binding.avatarFrame.setAvatarAndFrame(data.game_user_img, data.xk_img)
                // Failed rows set neither the icon nor the status text, so both keep what the item
                // layout defines.
                binding.tvName.text = data.game_user_name
            }
        }

        binding.rvVictory.adapter = vAdapter
        binding.rvFailed.adapter = fAdapter
        viewModel.run {
            joinUsers(qid) { data ->
                val firstList = data.list.filter {
                    it.game_victory == 0
                }.toMutableList()
                // A game_victory value other than 0 or 1 puts the player in neither list.
                val secondList = data.list.filter {
                    it.game_victory == 1
                }.toMutableList()
                vAdapter.setDataList(secondList)
                fAdapter.setDataList(firstList)
            }
        }
    }
}

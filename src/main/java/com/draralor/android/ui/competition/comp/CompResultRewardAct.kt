/*
 * Shows a competition room's players as a ranked list. initView calls initRV, which builds the row
 * adapter, attaches it to the RecyclerView, then passes the room id from the launching intent to
 * the view model's joinUsers, whose callback fills the adapter. Ranks come only from row position,
 * so the order of the returned list is the ranking shown.
 */
package com.draralor.android.ui.competition.comp

import androidx.activity.viewModels
import com.draralor.android.R
import com.draralor.android.databinding.ActCompresultrewardactBinding
import com.draralor.android.databinding.ItemResultRewardBinding
import com.draralor.android.net.CompRoomDetailVM
import com.draralor.android.resp.JoinUsersItem
import com.draralor.android.ui.base.BaseActivity
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class CompResultRewardAct : BaseActivity<ActCompresultrewardactBinding>() {
    private val viewModel by viewModels<CompRoomDetailVM>()
    override fun getLayoutId(): Int = R.layout.act_compresultrewardact
    override fun initView() {
        initRV()
    }

    fun initRV() {
        val adapter = object : BaseRVAdapter<JoinUsersItem>(R.layout.item_result_reward) {
            override fun onBindView(holder: BaseVH, data: JoinUsersItem, position: Int) {
                val binding = holder.vhBinding as ItemResultRewardBinding
                binding.avatarFrame.setAvatarAndFrame(data.game_user_img, data.xk_img)
                binding.tvName.text = data.game_user_name
                // Two-digit rank: 01..09, then 10, 11, ...
                if (position<9){
                    // Position 0 shows "01" and position 8 shows "09".
                    binding.tvRank.text = "0"+(position+1)
                }
                else{
                    // From position 9 the rank is unpadded, so position 9 shows "10" and position
                    // 99 shows "100".
                    binding.tvRank.text = (position+1).toString()
                }
                binding.tvGameName.text = data.game_account_name
                binding.tvStatus.text = "${data.money}"
            }
        }
        binding.rvResultReward.adapter = adapter
        // A missing "homeId" extra yields 0, which is still passed to joinUsers.
        val qid = intent.getIntExtra("homeId", 0)
        viewModel.run {
            joinUsers(qid) {
                adapter.setDataList(it.list.toMutableList())
            }
        }
    }
}

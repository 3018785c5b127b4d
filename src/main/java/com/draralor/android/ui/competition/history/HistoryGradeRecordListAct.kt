/*
 * Lists the recorded rooms of one game and opens a room's detail screen in history mode when a row
 * is tapped. The game id comes from the "game_id" extra that HistoryGradeAct sets, and it is sent
 * to historyGradeList. The adapter is attached before the request, so the callback only has to
 * swap in data. Each row binds name, game_time_date and explain. A tap starts
 * MyCreateRoomDetailAct with the row's home_id under ExtraKeys.homeKey and isHistory set to true.
 */
package com.draralor.android.ui.competition.history

import android.content.Intent
import androidx.activity.viewModels
import app.prefs.ExtraKeys
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActHistoryGradeRecordListBinding
import com.draralor.android.databinding.ItemRvHistoryGradeRecordListBinding
import com.draralor.android.net.HistoryGradeVM
import com.draralor.android.resp.HistoryGradeListItem
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.competition.myroom.MyCreateRoomDetailAct
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

/**
 * 历史记录评分
 */
class HistoryGradeRecordListAct : BaseActivity<ActHistoryGradeRecordListBinding>() {
    override fun getLayoutId(): Int = R.layout.act_history_grade_record_list

    override fun initView() {

        initRV()
    }

    private val viewModel: HistoryGradeVM by viewModels()
    private fun initRV() {
        val rvAdapter =
            object : BaseRVAdapter<HistoryGradeListItem>(itemLayoutRes = R.layout.item_rv_history_grade_record_list) {
                override fun onBindView(
                    holder: BaseVH,
                    data: HistoryGradeListItem,
                    position: Int
                ) {

                    // The cast relies on the holder having been inflated from
                    // item_rv_history_grade_record_list.
                    val itemBinding = holder.vhBinding as ItemRvHistoryGradeRecordListBinding
                    itemBinding.tvName.text = data.name
                    itemBinding.tvTime.text = data.game_time_date
                    itemBinding.tvStatus.text = data.explain
                    // The listener is set again on every bind, so a recycled row always opens the
                    // room of the item it currently shows.
                    holder.itemView.setOnClickListener(ThrottleClickListener {
                        startActivity(
                            Intent(
                                this@HistoryGradeRecordListAct,
                                MyCreateRoomDetailAct::class.java
                            )
                                .putExtra(
                                    ExtraKeys.homeKey,
                                    data.home_id
                                )
                                .putExtra(
                                    "isHistory",
                                    true
                                )
                        )
                    })
                }
            }

        binding.rvHistoryGradeRecord.adapter = rvAdapter


        // When the extra is missing, getIntExtra returns 0 and the request is made with game id 0.
        viewModel.historyGradeList(intent.getIntExtra("game_id", 0)) {
            // A null response is ignored and leaves the current rows in place.
            it?.let {
                // Assigning dataList replaces every row at once rather than appending to the
                // existing ones.
                rvAdapter.dataList = it.list.toMutableList()
            }
        }
    }
}

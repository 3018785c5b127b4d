/*
 * Shows one row per game, each with its image, name and record count, and opens that game's record
 * list when a row is tapped. initRV builds the adapter and attaches it to the recycler view, and
 * only then asks HistoryGradeVM for the history grades. The callback replaces the adapter's data.
 * A tap passes the row's game_id under the "game_id" key, which HistoryGradeRecordListAct reads
 * back.
 */
package com.draralor.android.ui.competition.history

import android.content.Intent
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActHistoryGradeBinding
import com.draralor.android.databinding.ItemRvHistoryGradeBinding
import com.draralor.android.net.HistoryGradeVM
import com.draralor.android.resp.HistoryGradeItem
import com.draralor.android.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

/**
 * 历史记录
 */
class HistoryGradeAct : BaseActivity<ActHistoryGradeBinding>() {
    override fun getLayoutId(): Int = R.layout.act_history_grade

    override fun initView() {
        initRV()
    }

    /**
     * viewModels() creates the model lazily on its first use inside initRV and scopes it to this
     * activity.
     */
    private val viewModel: HistoryGradeVM by viewModels()
    private fun initRV() {
        val rvAdapter = object : BaseRVAdapter<HistoryGradeItem>(itemLayoutRes = R.layout.item_rv_history_grade) {
            override fun onBindView(
                holder: BaseVH,
                data: HistoryGradeItem,
                position: Int
            ) {
                // The cast relies on the holder having been inflated from item_rv_history_grade.
                val itemBinding = holder.vhBinding as ItemRvHistoryGradeBinding
                Glide.with(this@HistoryGradeAct).load(data.game_img).into(itemBinding.gameImage)
                itemBinding.tvGameName.text = data.game_name
                // The count is spliced into the text, so a count of 3 reads "共有3条记录".
                itemBinding.tvCount.text = "共有" + data.game_home_count + "条记录"

                holder.itemView.setOnClickListener(ThrottleClickListener {
                    startActivity(
                        Intent(this@HistoryGradeAct, HistoryGradeRecordListAct::class.java)
                            .putExtra(
                                "game_id",
                                data.game_id
                            )
                    )
                })
            }
        }

        binding.rvHistoryGrade.adapter = rvAdapter


        viewModel.historyGrades {
            // A null result is skipped, so the list keeps whatever it showed before.
            it?.let {
                // The whole list is replaced, and toMutableList hands the adapter a new list.
                rvAdapter.dataList = it.list.toMutableList()
            }
        }
    }

}

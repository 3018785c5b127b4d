/*
 * Drives a ranking page: a row of day/week/month tabs and a paged list of ranked users whose first
 * three entries go to separate podium views. init stores the game id, ranking type and game name,
 * and initView must run after it, because it stores the RankVM and context that the paging
 * callback reads and then builds both lists. Each load calls vm.rankList with the current gameId,
 * type, timeType and page. A tab click or a change() call updates those shared fields and triggers
 * autoRefresh, so the next first-page load uses them.
 */
package com.draralor.android.ui.helper

import android.content.Context
import android.graphics.Color
import android.view.View
import app.prefs.RankEvent
import app.base.core.util.Otherwise
import app.chat.mic.ThrottleClickListener
import app.base.core.util.WithData
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvRank2Binding
import com.draralor.android.databinding.ItemRvRankTypeBinding
import com.draralor.android.databinding.RankPageBinding
import com.draralor.android.net.RankVM
import com.draralor.android.resp.RankItem
import com.draralor.android.resp.RankTimeBean
import com.draralor.android.resp.toast
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.RefreshHelper
import com.brirotia.refreshview.select
import com.github.forjrking.drawable.ShapeBuilder

class RankPageHelper {
    private lateinit var vm: RankVM
    private var context: Context? = null
    private var gameId = 0
    private var type = 0
    /**
     * Starts at 1 to match the first tab, which initRvTime marks selected; tab clicks later set it
     * to position + 1.
     */
    private var timeType = 1//1日、2周、3月
    private var gameName = ""
    private fun initRvRankList(binding: RankPageBinding) {
        val adapter = object : BaseRVAdapter<RankItem>(R.layout.item_rv_rank2) {
            override fun onBindView(holder: BaseVH, data: RankItem, position: Int) {
                val vb = holder.vhBinding as ItemRvRank2Binding
                vb.tvName.text = data.nickname
                vb.avatarView.setAvatar(data.thumb)
                vb.avatarView.setFrame(data.xk_img)
                // A null or empty reward sets empty text rather than skipping, so a recycled row
                // does not keep the previous user's reward.
                data.reward_str.let {
                    if (it.isNullOrEmpty()) {
                        vb.tvReward.text = ""
                    } else {
                        vb.tvReward.text = it
                    }
                }
                data.vip_img.let {
                    if (it.isNullOrEmpty()) {
                        vb.ivVip.loadImage(0)
                    } else {
                        vb.ivVip.loadImage(it)
                    }
                }
                // Pads single digits, so ranking 7 shows "07" and 12 shows "12".
                if (data.ranking <= 9) {
                    vb.tvRank.text = "0" + data.ranking
                } else {
                    vb.tvRank.text = data.ranking.toString()
                }
                // The ranking type picks which sum is shown; for any type other than 1, 2 or 3,
                // tvStatus is not set and keeps whatever text the row had.
                when (type) {
                    1 -> {
                        vb.tvStatus.text = data.sum_money.toString() + "Ai币"
                    }
                    2 -> {
                        // Within type 2, one specific game name counts wins and every other game
                        // counts kills.
                        if (gameName == "王者荣耀") {
                            vb.tvStatus.text = data.sum_victory.toString() + "胜"
                        } else {
                            vb.tvStatus.text = data.sum_kill.toString() + "人"
                        }
                    }
                    3 -> {
                        vb.tvStatus.text = data.sum_competition.toString() + "场"
                    }
                }
            }
        }
        binding.rvRank.adapter = adapter
        RefreshHelper(context, binding.smartRefreshLayout, binding.rvRank, adapter, false, true) { curPage, pageSize, callBack ->
            if (curPage > 10){
                toast("只显示前百名")
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                vm.rankList(gameId, type, timeType, curPage) {
                    if (it != null) {
                        // Overwritten by every page response, not only the first.
                        binding.tvTTCount.text = it.sum_money.toString()

                        // Only the first page fills the three podium views; later pages go to the
                        // list unchanged.
                        if (curPage == 1) {
                            // With fewer than three entries, callBack gets the whole list and
                            // missing podium slots get null; with two entries, for example,
                            // rankNoOne and rankNoTwo get list[0] and list[1], and rankNoThree
                            // gets null.
                            when (it.list.size) {
                                0 -> {
                                    callBack(it.list)
                                    binding.rankNoOne.setData(type, null, gameName)
                                    binding.rankNoTwo.setData(type, null, gameName)
                                    binding.rankNoThree.setData(type, null, gameName)
                                }
                                1 -> {
                                    callBack(it.list)
                                    binding.rankNoOne.setData(type, it.list[0], gameName)
                                    binding.rankNoTwo.setData(type, null, gameName)
                                    binding.rankNoThree.setData(type, null, gameName)
                                }
                                2 -> {
                                    callBack(it.list)
                                    binding.rankNoOne.setData(type, it.list[0], gameName)
                                    binding.rankNoTwo.setData(type, it.list[1], gameName)
                                    binding.rankNoThree.setData(type, null, gameName)
                                }
                                else -> {
                                    // the top three are shown separately, the list gets the rest
                                    val notThree = it.list.subList(3, it.list.size)
                                    // With 20 entries, the list receives indices 3 to 19, which is
                                    // 17 rows; with exactly 3 it receives an empty list.
                                    callBack(notThree)
                                    binding.rankNoOne.setData(type, it.list[0], gameName)
                                    binding.rankNoTwo.setData(type, it.list[1], gameName)
                                    binding.rankNoThree.setData(type, it.list[2], gameName)
                                }
                            }
                        } else {
                            callBack(it.list)
                        }
                    }
                }
            }
        }
    }

    private fun initRvTime(binding: RankPageBinding) {
        val adapter = object : BaseRVAdapter<RankTimeBean>(R.layout.item_rv_rank_type) {
            override fun onBindView(holder: BaseVH, data: RankTimeBean, position: Int) {
                val vb = holder.vhBinding as ItemRvRankTypeBinding
                val tv = vb.tv
                tv.text = data.name
                tv.setOnClickListener(
                    ThrottleClickListener {
                        singleChoice(position)
                        // Positions 0, 1 and 2 map to timeType 1, 2 and 3, following the tab order
                        // set in setDataList below.
                        timeType = position + 1
                        // Reloads from the first page, so the podium views are refilled for the
                        // new period.
                        binding.smartRefreshLayout.autoRefresh()
                    }
                )
                // Both branches set a background and text color, so a recycled tab never keeps the
                // other state's style.
                val result = if (data.select) {
                    ShapeBuilder().apply {
                        e(12f)
                        f("#FBB152")
                    }.let {
                        tv.background = it.a()
                        tv.setTextColor(Color.WHITE)
                    }
                    WithData(Unit)
                } else {
                    Otherwise
                }
                when (result) {
                    is Otherwise -> {
                        ShapeBuilder().apply {
                            e(12f)
                            f("#ffffff")
                            h("#666666", 1f)
                        }.let {
                            tv.background = it.a()
                            tv.setTextColor(Color.parseColor("#666666"))
                        }
                    }
                    is WithData<*> -> result.data
                    else -> throw IllegalAccessException()
                }
            }
        }
        binding.rvRankTime.adapter = adapter
        // Only the first tab starts selected, matching the initial timeType of 1.
        adapter.setDataList(
            mutableListOf(
                RankTimeBean("日榜").select(true),
                RankTimeBean("周榜"),
                RankTimeBean("月榜"),
            )
        )
    }

    /**
     * Switches game and ranking type but keeps the chosen timeType, then reloads; the count views
     * follow the same type 1 rule as initView.
     */
    fun change(event: RankEvent, binding: RankPageBinding) {
        gameId = event.gameId
        type = event.type
        gameName = event.gameName
        val countVisibility = if (type == 1) View.VISIBLE else View.GONE
        binding.tvTTCount.visibility = countVisibility
        binding.tvCountDesc.visibility = countVisibility
        binding.smartRefreshLayout.autoRefresh()
    }

    //type 1富豪榜 2战斗榜 3大神榜
    fun init(gameId: Int, type: Int, gameName: String) {
        // Only stores values and touches no views; initView reads type afterwards to set the count
        // views.
        this.gameId = gameId
        this.type = type
        this.gameName = gameName
    }

    fun initView(context: Context?, vm: RankVM, binding: RankPageBinding) {
        this.vm = vm
        this.context = context
        // The total count and its description apply only to type 1.
        if (this.type != 1) {
            binding.tvTTCount.visibility = View.GONE
            binding.tvCountDesc.visibility = View.GONE
        } else {
            binding.tvTTCount.visibility = View.VISIBLE
            binding.tvCountDesc.visibility = View.VISIBLE
        }
        // The tabs are built before the list, and the list's RefreshHelper is created after vm is
        // assigned, because its callback reads vm.
        initRvTime(binding)
        initRvRankList(binding)
    }

}

/*
 * Shows a paged, pull-to-refresh list of competition rooms for one game, narrowed by a district
 * value and an index picked in a filter dialog. RefreshHelper asks for each page, and the loader
 * passes gameId, selectedIndex and qufu to the view model, then hands the returned list, or null
 * on error, back to it. bindData fills each row by home_status and registers a countdown with
 * CountDownHelper. When a countdown finishes, the list refreshes. The shared timers are cleared on
 * each first-page load and in onDestroy.
 */
package com.draralor.android.ui.competition.comp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.chat.mic.ThrottleClickListener
import app.prefs.ExtraKeys
import com.draralor.android.R
import com.draralor.android.databinding.ActivityTournamentListBinding
import com.draralor.android.databinding.ItemRvTournamentListBinding
import com.draralor.android.net.CompRoomListVM
import com.draralor.android.resp.CompRoomListRespItem
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.competition.RankAct
import com.draralor.android.ui.competition.myroom.CreateGameAct
import com.draralor.android.ui.dialog.CompFilterDialog
import com.draralor.android.ui.helper.CountDownHelper
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.RefreshHelper
import java.util.Calendar
import java.util.Date

class CompListActivity : BaseActivity<ActivityTournamentListBinding>() {

    private var gameId: String = ""
    private var gameName: String = ""
    /**
     * Sent as matchId on each page request. It stays 0 until the filter dialog returns a choice.
     */
    private var selectedIndex = 0
    /**
     * Sent as districtService on each page request. It stays empty until the filter dialog returns
     * a choice.
     */
    private var qufu:String = ""
    private val viewModel: CompRoomListVM by viewModels()

    companion object {
        @JvmStatic
        fun start(activity: Activity?, gameID: String, gameName: String) {
            // With a null activity nothing is started. The id and name travel as extras that
            // initView reads back.
            activity?.startActivity(
                Intent(activity, CompListActivity::class.java)
                    .putExtra(ExtraKeys.gameKey, gameID)
                    .putExtra("gameName", gameName)
            )
        }
    }

    /**
     * Lazy, so the dialog is built on the first filter click, after initView has set gameId.
     * Building it earlier would capture the empty default.
     */
    private val filterDialog by lazy {
        CompFilterDialog(this, viewModel, gameId)
    }

    override fun initView() {
        // Falls back to "0" when the extra is missing, so the later toInt() calls have a numeric
        // value.
        gameId = intent.getStringExtra(ExtraKeys.gameKey) ?:"0"
        gameName = intent.getStringExtra("gameName") ?: ""

        // The ranking screen gets gameId converted to Int.
        binding.titleBar.addTextFunRight("排行榜") {
            startActivity(
                Intent(this, RankAct::class.java)
                    .putExtra("gameId", gameId.toInt())
                    .putExtra("gameName", gameName)
            )
        }

        showCreate1V1Button()
        binding.ivFilter.setOnClickListener(ThrottleClickListener {
            // Stores the chosen district and index, then triggers a refresh, so the next load from
            // RefreshHelper uses the new filter.
            filterDialog.show { qf, index ->
                qufu = qf
                selectedIndex = index
                binding.smartRefreshLayout.autoRefresh()
            }
        })

        val adapter = object : BaseRVAdapter<CompRoomListRespItem>(R.layout.item_rv_tournament_list) {
            override fun onBindView(holder: BaseVH, data: CompRoomListRespItem, position: Int) {
                bindData(this@CompListActivity,holder,data)
            }
        }
        val refreshLayout = binding.smartRefreshLayout
        val compRoom = binding.rvCompRoom
        // The loader gets the requested page number and a callback. Passing null to the callback
        // tells RefreshHelper the load failed.
        RefreshHelper(this, refreshLayout, compRoom, adapter, isEnableLoadMore = true) { page, pageSize, callBack ->
            if (page == 1) CountDownHelper.clear()
            viewModel.compRoomList(
                gameId = gameId, matchId = selectedIndex, districtService = qufu, curPage = page, success = {
                    it?.let {
                        // Only the list field of the response is passed on.
                        callBack(it.list)
                    }
                }, error = {
                    callBack(null)
                }
            )
        }
    }

    override fun getLayoutId(): Int{
        return R.layout.activity_tournament_list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdowns so they no longer update this screen's views once it is gone.
        CountDownHelper.clear()
    }

    /**
     * Every visibility is set in both branches because row views are reused, and a value left from
     * an earlier item would otherwise show.
     */
    private fun bindData(activity:FragmentActivity,vh:BaseVH,item:CompRoomListRespItem){
        val vhHolder =  vh.vhBinding as ItemRvTournamentListBinding
        vhHolder.tvReward.text = item.reward_str
        vhHolder.tvName.text = item.name

        // 区服数据源
        vhHolder.qufuView.setQufu(item.qufu)
        if (item.is_recommend == 1){
            vhHolder.ivRecommond.visibility = View.VISIBLE
        }else{
            vhHolder.ivRecommond.visibility = View.GONE
        }

        // A full room shows the fixed label on one background. Otherwise the people_number text
        // shows on the other background.
        if (item.full_status == 1){
            vhHolder.llPersonNumber.setBackgroundResource(R.drawable.bg_18thw)
            vhHolder.tvPersonNumber.text = "已满"
        }else{
            vhHolder.llPersonNumber.setBackgroundResource(R.drawable.bg_eb475)
            vhHolder.tvPersonNumber.text = item.people_number
        }

        vhHolder.ivCover.loadImage(item.mp_img)

        val pwd = item.home_pwd
        // The lock icon shows only when the room has a non-empty password.
        if (pwd.isNullOrEmpty()){
            vhHolder.ivLock.visibility = View.GONE
        }else{
            vhHolder.ivLock.visibility = View.VISIBLE
        }

        // The listener is replaced on each bind, so a click always opens the detail of the item
        // bound last.
        vh.itemView.setOnClickListener(ThrottleClickListener{
            CompRoomDetailAct.start(activity,item.id)
        })

        when(item.home_status){
            0 ->{
                vhHolder.tvStatus.text = "报名中"
                vhHolder.tvStarted.visibility = View.GONE
                vhHolder.llTime.visibility = View.VISIBLE

                // 相差 1个小时显示时间
                val calendar = Calendar.getInstance()
                // game_time is in seconds. Multiplying by 1000L converts it to milliseconds as
                // Long arithmetic, and the Calendar then gives the local hour and minute.
                val date = Date(item.game_time * 1000L)
                calendar.setTime(date)
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                val dv = item.game_time * 1000L - System.currentTimeMillis()
                // For example, a start 2 hours away gives dv = 7,200,000 > 3,600,000, so the fixed
                // hour:minute is shown. A start 30 minutes away gives dv = 1,800,000, and this
                // block is skipped.
                if (dv > 3600 * 1000L ){
                    vhHolder.showTimeView.setTime(hour,minute)
                    vhHolder.showTimeView.showDarkStyle()
                    vhHolder.tvTimeTip.text = "比赛  时间"
                    vhHolder.tvTimeTip.setTextColor(Color.parseColor("#979797"))
                    vhHolder.tvTimeTip.visibility = View.VISIBLE
                    vhHolder.showTimeView.visibility = View.VISIBLE
                }
            }
            1 -> {
                vhHolder.tvStatus.text = "进入房间"
                vhHolder.tvStarted.visibility = View.GONE
                vhHolder.llTime.visibility = View.VISIBLE

                val calendar = Calendar.getInstance()
                val date = Date(item.game_time * 1000L)
                calendar.setTime(date)
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                val dv = item.game_time * 1000L - System.currentTimeMillis()
                // The same one-hour rule as status 0. Here the status text is different.
                if (dv > (1000L * 3600) ){
                    vhHolder.showTimeView.setTime(hour,minute)
                    vhHolder.showTimeView.showDarkStyle()
                    vhHolder.tvTimeTip.text = "比赛  时间"
                    vhHolder.tvTimeTip.setTextColor(Color.parseColor("#979797"))
                    vhHolder.tvTimeTip.visibility = View.VISIBLE
                    vhHolder.showTimeView.visibility = View.VISIBLE
                }
            }
            2 -> {
                vhHolder.tvStatus.text = "开始比赛"
                // Once started, the time block is hidden and the started label takes its place.
                vhHolder.llTime.visibility = View.GONE
                vhHolder.tvStarted.visibility = View.VISIBLE
            }
            else ->{
                // Unknown statuses show neither the time block nor the started label, and tvStatus
                // is cleared so a reused row shows no earlier text.
                vhHolder.tvStatus.text = ""
                vhHolder.llTime.visibility = View.GONE
                vhHolder.tvStarted.visibility = View.GONE
            }
        }

        // 开赛倒计时
        if (item.home_status <= 2) {
            CountDownHelper.setTimer(
                item.game_time * 1000L, vhHolder.showTimeView,
                {
                    // This first callback switches the tip to the countdown label and colour.
                    vhHolder.tvTimeTip.text = "开赛  倒数"
                    vhHolder.tvTimeTip.visibility = View.VISIBLE
                    vhHolder.tvTimeTip.setTextColor(Color.parseColor("#FF3131"))
                },
                onFinish = {
                    vhHolder.llTime.visibility = View.GONE
                    vhHolder.tvTimeTip.visibility = View.GONE
                    binding.smartRefreshLayout.autoRefresh()
                }
            )
        }
    }

    private fun showCreate1V1Button(){
        // Returns early unless the passed game name equals this literal, so only that game gets
        // the create button shown and wired.
        if (gameName != "王者荣耀"){
            return
        }
        binding.ivCreateComp.visibility = View.VISIBLE
        binding.ivCreateComp.setOnClickListener(ThrottleClickListener{
            startActivity(
                Intent(this, CreateGameAct::class.java)
                    .putExtra("onlyCreateWZ1V1",true)
                    .putExtra("gameId",gameId.toInt())
            )
        })
    }
}

/*
 * Shows a bottom-sheet list of competition rooms for one game. Pages are fetched through ChatVM
 * inside a RefreshHelper loader that reads gameName, selectedIndex, region and roomId each time it
 * runs. The filter dialog writes region and index back into those fields and then triggers a
 * refresh, so the next fetch uses them. Each row is bound by bindRoomItem, which picks the time
 * display from home_status and, for statuses up to 2, registers a CountDownHelper timer whose
 * finish refreshes the list again. The lateinit fields must be assigned before bindViewOnce's
 * loader or the filter button first reads them; otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.draralor.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvChatCompBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.CompRoomListVM
import com.draralor.android.resp.CompRoomListRespItem
import com.draralor.android.ui.base.BsBtmDg
import com.draralor.android.ui.competition.comp.CompRoomDetailAct
import com.draralor.android.ui.competition.enr.EnterNameRecordListAct
import com.draralor.android.ui.competition.myroom.MyCreateRoomListAct
import com.draralor.android.ui.helper.CountDownHelper
import com.draralor.android.zutils.setImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.RefreshHelper
import com.github.forjrking.drawable.ShapeBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.Date

@SuppressLint("SetTextI18n")
/**
 * 比赛列表
 */
class ChatCompListDialog protected constructor() : BsBtmDg(null, 0) {
    /**
     * Built on first use, so it takes hostActivity and gameName as they are at the first filter
     * click. Its CompRoomListVM is scoped to hostActivity, so it is the same instance any other
     * code gets from that activity.
     */
    private val filterDialog by lazy {
        CompFilterDialog2(hostActivity, ViewModelProvider(hostActivity)[CompRoomListVM::class.java], gameName)
    }

    private lateinit var vm: ChatVM
    /**
     * Passed to fetchCompRoomList; it stays 0 until the filter dialog returns an index.
     */
    private var selectedIndex = 0
    private lateinit var region: String
    private lateinit var roomId: String
    private lateinit var gameName: String
    private lateinit var hostActivity: FragmentActivity
    override fun bindViewOnce() {
        val rv = findChildView<RecyclerView>(R.id.draralor_rv)

        // The cast allows null, but the RefreshHelper call below uses !!, so a missing layout or
        // RecyclerView throws there.
        val smartLayout = findCachedViewById(R.id.draralor_smartLayout) as SmartRefreshLayout?
        val adapter: BaseRVAdapter<CompRoomListRespItem> =
            object : BaseRVAdapter<CompRoomListRespItem>(R.layout.item_rv_chat_comp) {

                override fun onBindView(
                    holder: BaseVH, data: CompRoomListRespItem, position: Int
                ) {
                    bindRoomItem(holder, data)
                }

            }
        rv?.adapter = adapter
        RefreshHelper(context, smartLayout!!, rv!!, adapter) { page, _, callBack ->
            if (page == 1) CountDownHelper.clear()
            // Each page's list is passed straight to RefreshHelper's callback.
            vm.fetchCompRoomList(gameName, selectedIndex, region, roomId, page) { resp ->
                callBack.invoke(resp.list)
            }
        }

        findView<View>(R.id.draralor_tv_qufu3)?.setOnClickListener(ThrottleClickListener {
            // The chosen region and index replace the stored filter before autoRefresh, so the
            // reload uses them.
            filterDialog.showWithResult { qufu: String, index: Int ->
                region = qufu
                selectedIndex = index
                smartLayout?.autoRefresh()
            }
        })

        findViewById<View>(R.id.draralor_tv_create_room)?.setOnClickListener(
            ThrottleClickListener {
                // The dialog is dismissed first, then the activity is started with roomId and a
                // true flag as extras.
                dismiss()
                context.startActivity(
                    Intent(
                        context, MyCreateRoomListAct::class.java
                    ).putExtra("draralorRoomId", roomId).putExtra("formChatRoomActivity", true)
                )
            })

        findViewById<View>(R.id.draralor_tv_my_comps)?.setOnClickListener(
            ThrottleClickListener {
                dismiss()
                context.startActivity(
                    Intent(
                        context, EnterNameRecordListAct::class.java
                    )
                )
            })
    }

    override fun bindData() {
    }

    private fun bindRoomItem(holder: BaseVH, item: CompRoomListRespItem) {
        val binding = (holder.vhBinding as ItemRvChatCompBinding)
        binding.apply {
            tvName.text = item.name
            draralorTvQufu.setQufu(item.qufu)
            tvPersonNumber.text = "• ${item.people_number}"
            // A new rounded red background is built on every bind.
            tvEnterName.background = ShapeBuilder().apply { f("#E85F5D"); e(8f) }.a()
            draralorAvatar.setImage(item.create_user.vip_img)
            tvCreaterName.text = item.create_user.nickname
            // Only is_bm equal to 1 gets the cancel label; every other value gets the enroll
            // label.
            if (item.is_bm == 1) {
                tvEnterName.text = "取消报名"
            } else {
                tvEnterName.text = "报名"
            }
            draralorPortrait.setImage(item.mp_img)
            holder.itemView.setOnClickListener(ThrottleClickListener {
                CompRoomDetailAct.start(hostActivity, item.id)
            })

            // Statuses 0 and 1 take identical steps; 2 shows the started label; anything else
            // hides both time and started views.
            when (item.home_status) {
                0 -> {
                    tvStarted.isGone = true
                    llTime.isVisible = true
                    val calendar = Calendar.getInstance().apply {
                        // game_time is multiplied by 1000 because Date takes milliseconds.
                        time = Date(item.game_time * 1000L)
                    }
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)
                    val gametime = item.game_time * 1000L
                    val nowtime = System.currentTimeMillis()
                    val diffInMillis = gametime - nowtime
                    // Only games more than one hour away show a fixed clock. For a game 90 minutes
                    // ahead, diff is 5,400,000 > 3,600,000, so the hour and minute are shown in
                    // dark style. For a game 30 minutes ahead, diff is 1,800,000, so this block
                    // sets nothing and only the countdown below touches showTimeView and
                    // tvTimeTip.
                    if (diffInMillis > 3600000) {
                        showTimeView.setTime(hour, minute)
                        showTimeView.showDarkStyle()
                        showTimeView.isVisible = true
                        tvTimeTip.run {
                            text = "比赛  时间"
                            setTextColor(Color.parseColor("#979797"))
                            isVisible = true
                        }
                    }
                }

                1 -> {
                    tvStarted.isGone = true
                    llTime.isVisible = true
                    val calendar = Calendar.getInstance().apply {
                        time = Date(item.game_time * 1000L)
                    }

                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)

                    val gametime = item.game_time * 1000L
                    val nowtime = System.currentTimeMillis()
                    val diffInMillis = gametime - nowtime

                    if (diffInMillis > 3600000) {
                        showTimeView.setTime(hour, minute)
                        showTimeView.showDarkStyle()
                        showTimeView.isVisible = true
                        tvTimeTip.run {
                            text = "比赛  时间"
                            setTextColor(Color.parseColor("#979797"))
                            isVisible = true
                        }
                    }
                }

                2 -> {
                    llTime.isGone = true
                    tvStarted.isVisible = true
                }

                else -> {
                    llTime.isGone = true
                    tvStarted.isGone = true
                }
            }

            // This also covers negative statuses. The timer targets game_time in milliseconds and
            // drives showTimeView; the lambda before onFinish switches the tip to the red
            // countdown text.
            if (item.home_status <= 2) {
                // 倒计时结束后隐藏时间并刷新列表
                CountDownHelper.setTimer(1000L * item.game_time, showTimeView, {
                    tvTimeTip.run {
                        text = "开赛  倒数"
                        visibility = View.VISIBLE
                        setTextColor(Color.parseColor("#FF3131"))
                    }
                }, onFinish = {
                    llTime.isGone = true
                    tvTimeTip.isGone = true
                    (findCachedViewById(R.id.draralor_smartLayout) as SmartRefreshLayout?)
                        ?.autoRefresh()
                })
            }
        }
    }
}

/*
 * Lists the rooms the user has created, in a RecyclerView whose pages RefreshHelper requests
 * through requestData, which in turn loads them from MyRoomsVM. Each row maps home_status to a
 * label, shows a lock icon when a password is set, and for statuses up to 2 starts a
 * CountDownHelper timer that triggers a refresh when it ends. A "创建房间" title action is added only
 * when checkCanCreateRoom reports is_opengame == 1. Timers are cleared on the first page and in
 * onDestroy, and onResume triggers a refresh each time the screen returns.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.zutils.setImage
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import app.prefs.ExtraKeys
import com.draralor.android.R
import com.draralor.android.databinding.ActMyCreateRoomListBinding
import com.draralor.android.databinding.ItemRvMyCreateRoomBinding
import com.draralor.android.net.MyRoomsVM
import com.draralor.android.resp.MyRoomItem
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.ChatRoomActivity
import com.draralor.android.ui.chat.getGameSession
import com.draralor.android.ui.helper.CountDownHelper
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.RefreshHelper
import java.util.Calendar
import java.util.Date

/**
 * 我的创建列表
 */
class MyCreateRoomListAct : BaseActivity<ActMyCreateRoomListBinding>() {


    override fun getLayoutId(): Int = R.layout.act_my_create_room_list

    private val roomsViewModel: MyRoomsVM by viewModels()

    private var roomId: String = ""
    private var fromChatRoom : Boolean = false

    override fun initView() {
        // A missing extra leaves roomId empty, and that value is still passed on to CreateGameAct.
        roomId = intent.getStringExtra("draralorRoomId") ?: ""
        fromChatRoom = intent.getBooleanExtra("formChatRoomActivity", false)

        binding.titleBar.titleBarBinding.ivBack.setOnClickListener(ThrottleClickListener {
            returnToChatOrFinish()
        })

        // The title action is added from this callback only when resp is non-null and is_opengame
        // equals 1; otherwise the title bar is left unchanged.
        roomsViewModel.checkCanCreateRoom { resp ->
            resp?.let { roomInfo ->
                if(roomInfo.is_opengame == 1) {
                    binding.titleBar.addTextFunRight("创建房间")  {
                        startActivity(
                            Intent(this, CreateGameAct::class.java)
                                .putExtra("draralorRoomId",roomId)
                        )
                    }
                }
            }
        }

        initRecyclerView()

    }

    /**
     * Used by the back button: when the screen was opened from the chat room and getGameSession()
     * returns a session, ChatRoomActivity is started again with that session's fields; finish()
     * then runs in every case, so the screen closes even when no session exists.
     */
    private fun returnToChatOrFinish() {
       if(fromChatRoom) {
           val session = getGameSession()
           if (session != null) {

               startActivity(

                   Intent(this@MyCreateRoomListAct, ChatRoomActivity::class.java)
                       .putExtra("isFollow", session.isFollow) // 传递关注状态
                       .putExtra("chatRoomName", session.chatRoomName)
                       .putExtra("chatRoomImage", session.chatRoomImage)
                       .putExtra("liveRoomId", session.liveRoomId)
                       .putExtra("hostId", session.hostId)
                       .putExtra("gameId", session.gameId)
                       .putExtra("gameName", session.gameName)
                       .putExtra("draralorRoomId",session.draralorRoomId)
               )
           }

       }
        finish()
    }

    private fun initRecyclerView() {
        val mAdapter = object : BaseRVAdapter<MyRoomItem>(R.layout.item_rv_my_create_room) {

            override fun onBindView(
                holder: BaseVH,
                data: MyRoomItem,
                position: Int
            ) {
                // The cast assumes every holder was inflated from item_rv_my_create_room, the
                // layout passed to the adapter.
                val itemBinding = holder.vhBinding as ItemRvMyCreateRoomBinding

                itemBinding.ivCover.setImage(data.home_img)
                itemBinding.tvTime.text = data.game_time

                // 比赛状态   0:报名中1:进入房间2:开始比赛3:比赛结束 4:已解散5：已解散6:审核中
                when (data.home_status) {
                    // A status outside 0–6 matches no branch, so the status text and time row keep
                    // whatever the recycled view last showed.
                    0 -> {
                        itemBinding.tvStatus.text = "报名中"
                        itemBinding.llTime.visibility = View.VISIBLE

                        // 解析 data.game_time_stamp 的数据
                        val startTimeCalendar = Calendar.getInstance().apply {
                            // The stamp is in seconds and Date needs milliseconds, so 1,000
                            // seconds becomes 1,000,000 ms; hour and minute are then read in the
                            // device's default time zone.
                            time = Date(data.game_time_stamp.toLong() * 1000)
                        }

                        val hour = startTimeCalendar.get(Calendar.HOUR_OF_DAY)
                        val minute = startTimeCalendar.get(Calendar.MINUTE)

                        itemBinding.showTimeView.setTime(hour,minute)
                        itemBinding.showTimeView.showDarkStyle()

                        itemBinding.tvTimeTip.text = "比赛  时间"
                        itemBinding.tvTimeTip.setTextColor(Color.parseColor("#979797"))
                        itemBinding.tvTimeTip.visibility = View.VISIBLE
                        itemBinding.showTimeView.visibility = View.VISIBLE
                    }
                    1 -> {
                        itemBinding.tvStatus.text = "进入房间"
                        itemBinding.llTime.visibility = View.GONE
                    }
                    2 -> {
                        itemBinding.tvStatus.text = "开始比赛"
                        itemBinding.llTime.visibility = View.GONE
                    }
                    3 -> {
                        itemBinding.tvStatus.text = "比赛结束"
                        itemBinding.llTime.visibility = View.GONE
                    }
                    4 -> {
                        itemBinding.tvStatus.text = "已解散"
                        itemBinding.llTime.visibility = View.GONE
                    }
                    5 -> {
                        itemBinding.tvStatus.text = "已解散"
                        itemBinding.llTime.visibility = View.GONE
                    }
                    6 -> {
                        itemBinding.tvStatus.text = "审核中"
                        itemBinding.llTime.visibility = View.GONE
                    }
                }

                itemBinding.tvName.text = data.name
                itemBinding.qufuView.setQufu(data.qufu)

                // 判断是否加锁,如果 data.home_pwd 是空--不加锁
                val items = data.home_pwd
                // Both a null and an empty password count as unlocked.
                if(items.isNullOrEmpty()){
                    itemBinding.ivLock.visibility = View.GONE
                }else{
                    itemBinding.ivLock.visibility = View.VISIBLE
                }

                // 这里给 holder.itemView 设置点击事件
                holder.itemView.setOnClickListener(ThrottleClickListener {
                    startActivity(
                        Intent(
                            this@MyCreateRoomListAct,
                            MyCreateRoomDetailAct::class.java
                        ).putExtra(ExtraKeys.homeKey, data.home_id)
                    )
                })

                // 倒计时  status  0:报名中1:进入房间2:开始比赛3:比赛结束 4:已解散5：已解散6:审核中
                if(data.home_status <= 2){
                    // The same seconds-to-milliseconds conversion as above; this value is the
                    // target time handed to CountDownHelper.
                    val millInFuture = data.game_time_stamp.toLong() * 1000
                    CountDownHelper.setTimer(
                        millInFuture,
                        itemBinding.showTimeView,
                        lessAnHour = {
                            itemBinding.tvTimeTip.text = "开赛  倒数"
                            itemBinding.tvTimeTip.visibility = View.VISIBLE
                            itemBinding.tvTimeTip.setTextColor(Color.parseColor("#FF3131"))
                        },
                        onFinish = {
                            itemBinding.llTime.visibility = View.GONE
                            itemBinding.tvTimeTip.visibility = View.GONE

                            binding.smartRefreshLayout.autoRefresh()
                        }
                    )
                }
            }
        }

        val recyclerView = binding.rvMyCreateRoom
        recyclerView.adapter = mAdapter
        // RefreshHelper drives paging and pull-to-refresh for this list and asks for each page
        // through the lambda, which passes the page number and callBack on to requestData.
        RefreshHelper(
            context = this,
            smartRefreshLayout = binding.smartRefreshLayout,
            recyclerView = recyclerView,
            adapter = mAdapter,
            isEnableRefresh = true,
            requestData = { page, limit, callBack ->
                requestData(page,callBack)
            })

    }

    // 请求数据
    private fun requestData(
        page : Int,
        callBack: (List<MyRoomItem>) -> Unit
    ) {
        // On the first page, timers set by earlier bindings are cleared before the rows bind
        // again.
        if (page == 1) CountDownHelper.clear()

        // When the result is null, callBack is not called, so the helper receives no list for that
        // request.
        roomsViewModel.loadMyRooms { mList ->
            mList?.let { list ->
                callBack(list.list)
            }
        }
    }

    /**
     * Timers started during binding are cleared here too, so they do not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountDownHelper.clear()
    }

    /**
     * Refreshing on every resume reloads the list after returning from CreateGameAct or
     * MyCreateRoomDetailAct.
     */
    override fun onResume() {
        super.onResume()
        binding.smartRefreshLayout.autoRefresh()
    }
}

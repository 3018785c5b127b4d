/*
 * A bottom sheet that lists competition rooms for one game and lets the user filter them, open a
 * room, or go to the room-creation and record screens. RefreshHelper pages the list through
 * chatVM.fetchCompRoomList, passing the filter pair held in qufuIndex and qufu, and each row is
 * bound by bindRVData. Rows that are not finished start a CountDownHelper timer. A fresh first
 * page clears CountDownHelper before those rows bind again. bindData must be called separately: it
 * asks chatVM whether rooms may be created, then shows and wires the create buttons for the two
 * game names it checks.
 */
package com.draralor.android.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvChatCompBinding
import com.draralor.android.databinding.PopChatCompListBinding
import com.draralor.android.net.BindAccountVM
import com.draralor.android.net.ChatVM
import com.draralor.android.net.CompRoomListVM
import com.draralor.android.net.MyRoomsVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.CompRoomListRespItem
import com.draralor.android.ui.competition.comp.CompRoomDetailAct
import com.draralor.android.ui.competition.enr.EnterNameRecordListAct
import com.draralor.android.ui.competition.myroom.MyCreateRoomListAct
import com.draralor.android.ui.helper.CountDownHelper
import com.draralor.android.zutils.setImage
import com.brirotia.dialog.base.BaseBottomDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.RefreshHelper
import com.github.forjrking.drawable.ShapeBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import java.util.Date

class ChatCompListDialog2(
    private val activity: FragmentActivity,
    private val chatVM: ChatVM,
    private val compRoomVM: CompRoomListVM,
    private val gameId: String,
    private val draralorRoomId:String,
    private val hostId: String,
) : BaseBottomDialog<PopChatCompListBinding>(activity) {

    /**
     * Built on first filter tap and reused afterwards, so it shares compRoomVM and gameId with
     * this sheet.
     */
    private val compFilterDialog: CompFilterDialog2 by lazy { CompFilterDialog2(activity, compRoomVM, gameId) }
    /**
     * Receives this sheet itself. Its dismiss listener is what reopens the sheet in the first game
     * branch of bindData.
     */
    private val createCompDialog: ChatCreateCompDialog by lazy { ChatCreateCompDialog(activity, this) }


    /**
     * Filter state sent with every fetch: 0 and empty until the filter dialog returns, then always
     * replaced as a pair.
     */
    private var qufuIndex = 0
    private var qufu = ""

    override fun bindView() {
        val rvList = dgBinding.rvCompList
        val refreshView = dgBinding.smartRefreshLayout
        // Row layout and binding class must match: bindRVData casts the holder's binding to
        // ItemRvChatCompBinding.
        val adapter = object : BaseRVAdapter<CompRoomListRespItem>(R.layout.item_rv_chat_comp){
            override fun onBindView(holder: BaseVH, data: CompRoomListRespItem, position: Int) {
                bindRVData(holder, data)
            }
        }
        rvList.adapter = adapter
        // The list loads again each time the sheet shows: a refresh asked of a closed sheet
        // sends nothing.
        setOnShowListener { refreshList() }
        // requestData gets the page number from RefreshHelper. Page 1 is treated as a fresh load
        // and clears CountDownHelper before the new rows set their timers.
        RefreshHelper(
            context,
            refreshView,
            rvList,
            adapter,
            requestData = { page, _, callBack ->
                if (page == 1) CountDownHelper.clear()
                chatVM.fetchCompRoomList(gameId, qufuIndex, qufu, draralorRoomId, page) {
                    // Only the list part of the response goes back to RefreshHelper.
                    callBack(it.list)
                }
            }
        )

        dgBinding.ivFilter.setOnClickListener(ThrottleClickListener{
            // The chosen name and index are stored before autoRefresh, so the refresh it triggers
            // fetches with the new filter.
            compFilterDialog.showWithResult { name, index ->
                qufu = name
                qufuIndex = index
                refreshView.autoRefresh()
            }
        })

        dgBinding.tvMyCreateRoom.setOnClickListener(ThrottleClickListener {
            // The sheet closes first, so returning from the started screen does not land on it.
            dismiss()
            context.startActivity(Intent(context, MyCreateRoomListAct::class.java)
                .putExtra("draralorRoomId", draralorRoomId)
                .putExtra("formChatRoomActivity", true))
        })
        dgBinding.tvEnterNameRecord.setOnClickListener(ThrottleClickListener {
            dismiss()
            context.startActivity(Intent(context, EnterNameRecordListAct::class.java))
        })
    }

    fun bindData(
        gameName: String,
        myRoomsVM: MyRoomsVM,
        bindAccountVM: BindAccountVM,
        chatServiceVM: SealMicServiceVM,
        onCreateCompSuccess: () -> Unit,
    ){
        // A null answer changes nothing, leaving both create buttons as the layout defines them.
        chatVM.checkCanCreateRoom {
            it?.let {
                // For this game tvCreate is never made visible here. Its click listener and
                // tvMyCreateRoom's visibility both depend on is_opengame being 1.
                if (gameName == "和平精英"){
                    if (it.is_opengame == 1){
                        dgBinding.tvMyCreateRoom.visibility = View.VISIBLE
                        dgBinding.tvCreate.setOnClickListener(ThrottleClickListener {
                            dismiss()
                            // The sheet is closed now; it loads its list again when it shows.
                            // toInt throws NumberFormatException if gameId is not numeric.
                            createCompDialog.bindView(gameId.toInt(), hostId, draralorRoomId, myRoomsVM, chatVM, bindAccountVM,chatServiceVM, false) {
                                onCreateCompSuccess()
                            }
                            createCompDialog.show()
                            // Set again on each click, replacing the earlier listener. Closing the
                            // create dialog reopens this sheet, which then reloads its list
                            // through the show listener.
                            createCompDialog.setOnDismissListener {
                                show()
                            }
                        })
                    }
                }else if (gameName == "王者荣耀") {
                    // For this game tvCreate is shown regardless of is_opengame. Its click opens
                    // the create dialog without closing this sheet.
                    dgBinding.tvCreate.visibility = View.VISIBLE
                    dgBinding.tvCreate.setOnClickListener(ThrottleClickListener {
                        createCompDialog.bindView(gameId.toInt(), hostId, draralorRoomId, myRoomsVM, chatVM, bindAccountVM,chatServiceVM, true) {
                            onCreateCompSuccess()
                            // The sheet stayed open, so no show event will reload it; the list is
                            // refreshed here after creation instead.
                            refreshList()
                        }
                        createCompDialog.show()
                    })
                    if (it.is_opengame == 1){
                        dgBinding.tvMyCreateRoom.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun bindRVData(vh: BaseVH, item: CompRoomListRespItem){
        val itemBd = vh.vhBinding as ItemRvChatCompBinding
        itemBd.tvName.text = item.name
        itemBd.qufuView.setQufu(item.qufu)
        itemBd.tvPersonNumber.text = "• ${item.people_number}"
        // A new rounded background drawable is built for every bind.
        itemBd.tvEnterName.background = ShapeBuilder().apply {
            f("#E85F5D")
            e(8f)
        }.a()
        itemBd.vipImage.setImage(item.create_user.vip_img)
        itemBd.tvCreaterName.text = item.create_user.nickname
        // is_bm equal to 1 shows the cancel label; any other value shows the sign-up label.
        itemBd.tvEnterName.text = if (item.is_bm == 1) "取消报名" else "报名"

        itemBd.mpImage.setImage(item.mp_img)
        vh.itemView.setOnClickListener(ThrottleClickListener {
            CompRoomDetailAct.start(activity, item.id)
        })

        // Statuses 0 and 1 bind identically, status 2 shows only tvStarted, and any other value
        // hides both the started label and the time block.
        when (item.home_status) {
            0 -> {
                itemBd.tvStarted.visibility = View.GONE
                itemBd.llTime.visibility = View.VISIBLE

                val mCalendar: Calendar = Calendar.getInstance()
                // game_time is taken as seconds and multiplied by 1000 for the millisecond Date.
                mCalendar.time = Date(item.game_time * 1000L)
                val hour: Int = mCalendar.get(Calendar.HOUR_OF_DAY)
                val minute: Int = mCalendar.get(Calendar.MINUTE)
                // 3600000 ms is one hour. A start two hours away (7,200,000 ms) shows the fixed
                // clock time. A start 30 minutes away (1,800,000 ms) skips this block and leaves
                // the tip to the countdown's lessAnHour callback.
                if (item.game_time*1000L - System.currentTimeMillis() > 3600000) {
                    itemBd.showTimeView.setTime(hour, minute)
                    itemBd.showTimeView.showDarkStyle()
                    itemBd.tvTimeTip.text = "比赛  时间"
                    itemBd.tvTimeTip.setTextColor(Color.parseColor("#979797"))
                    itemBd.tvTimeTip.visibility = View.VISIBLE
                    itemBd.showTimeView.visibility = View.VISIBLE
                }
            }
            1 -> {
                itemBd.tvStarted.visibility = View.GONE
                itemBd.llTime.visibility = View.VISIBLE

                val mCalendar: Calendar = Calendar.getInstance()
                mCalendar.time = Date(item.game_time * 1000L)
                val hour: Int = mCalendar.get(Calendar.HOUR_OF_DAY)
                val minute: Int = mCalendar.get(Calendar.MINUTE)
                if (item.game_time*1000L - System.currentTimeMillis() > 3600000) {
                    itemBd.showTimeView.setTime(hour, minute)
                    itemBd.showTimeView.showDarkStyle()
                    itemBd.tvTimeTip.text = "比赛  时间"
                    itemBd.tvTimeTip.setTextColor(Color.parseColor("#979797"))
                    itemBd.tvTimeTip.visibility = View.VISIBLE
                    itemBd.showTimeView.visibility = View.VISIBLE
                }
            }
            2 -> {
                itemBd.tvStarted.visibility = View.VISIBLE
                itemBd.llTime.visibility = View.GONE
            }
            else -> {
                itemBd.tvStarted.visibility = View.GONE
                itemBd.llTime.visibility = View.GONE
            }
        }

        // Covers statuses 0, 1 and 2 and any negative value. Other statuses get no timer.
        if (item.home_status <= 2) {
            //倒计时
            CountDownHelper.setTimer(item.game_time*1000L, itemBd.showTimeView, lessAnHour = {
                itemBd.tvTimeTip.text = "开赛  倒数"
                itemBd.tvTimeTip.visibility = View.VISIBLE
                itemBd.tvTimeTip.setTextColor(Color.parseColor("#FF3131"))
            }, onFinish = {
                itemBd.llTime.visibility = View.GONE
                itemBd.tvTimeTip.visibility = View.GONE
                dgBinding.smartRefreshLayout.autoRefresh()
            })
        }

    }

    /** The sheet opens whole, its buttons (创建比赛, 报名记录, 我创建的房间) in sight; a drag down closes it. */
    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    /**
     * Shared by the show listener and the second game's create callback. autoRefresh runs the same
     * requestData path as a pull-down.
     */
    fun refreshList(){
        dgBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * The layout resource this sheet is built from, matching PopChatCompListBinding.
     */
    override fun layout(): Int {
        return R.layout.pop_chat_comp_list
    }

}

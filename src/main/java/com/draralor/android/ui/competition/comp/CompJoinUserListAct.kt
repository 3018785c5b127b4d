/*
 * Shows the users who joined a competition room, whose id arrives in the launching intent, as a
 * recycler list. initView reads the id, hands the shared private chat view to the user info
 * dialog, builds an adapter that binds each row, and then loads the rows through the room detail
 * view model. Tapping a row's report icon fetches a chat token for that user and opens a personal
 * dialog. Touches on the list and the back key go to the private chat view first.
 */
package com.draralor.android.ui.competition.comp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.viewModels
import com.draralor.android.R
import com.draralor.android.databinding.ActCompJoinUserListBinding
import com.draralor.android.databinding.ItemRvJoinCompUserBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.CompRoomDetailVM
import com.draralor.android.net.ReportVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.JoinUsersItem
import com.draralor.android.resp.ReportTypeResp
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.dialog.ChatUserInfoDialog
import com.draralor.android.ui.dialog.GiftDialog
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import ui.loading.LoadingDialog

class CompJoinUserListAct : BaseActivity<ActCompJoinUserListBinding>() {

    /**
     * Stays 0 when the intent has no "home_id" extra, and is passed unchanged to joinUsers.
     */
    var homeId = 0

    /**
     * Holds the uid of the last user whose report icon was tapped, and stays empty until then.
     */
    var selectedUid: String = ""

    companion object {
        @JvmStatic
        fun start(context: Activity, homeId: Int) {
            // The "home_id" key must match the one initView reads back.
            val starter = Intent(context, CompJoinUserListAct::class.java)
            starter.putExtra("home_id", homeId)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId() = R.layout.act_comp_join_user_list

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        homeId = intent.getIntExtra("home_id", 0)
        reportVM.loadReportTypes(::handleReportType)

        // Only ACTION_DOWN closes the chat panel, so each gesture closes it once; returning false
        // lets scrolling and row clicks still reach the list.
        binding.rvJoinUser.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.privateChatView.close()
            }
            false
        }

        // Runs before any row can be tapped, so the dialog has its chat context when RoomManager
        // shows it.
        userInfoDialog.setChatContext(
            "",
            "",
            chatVM,
            sealMicServiceVM,
            binding.privateChatView,
        )

        val adapter = object : BaseRVAdapter<JoinUsersItem>(R.layout.item_rv_join_comp_user) {
            override fun onBindView(holder: BaseVH, data: JoinUsersItem, position: Int) {
                val itemBi = holder.vhBinding as ItemRvJoinCompUserBinding
                // A null or empty name shows placeholder text rather than a blank field.
                if (data.game_user_name.isNullOrEmpty()) {
                    itemBi.tvName.text = "未设置"
                } else {
                    itemBi.tvName.text = data.game_user_name
                }

                if (data.game_account_name.isNullOrEmpty()) {
                    itemBi.tvGameNikeName.text = "游戏昵称：" + "未设置"
                } else {
                    itemBi.tvGameNikeName.text = "游戏昵称：" + data.game_account_name
                }

                itemBi.avatarView.setAvatarAndFrame(
                    data.game_user_img,
                    data.xk_img
                )
                // Both branches set the badge, so a recycled holder is rebound on every bind.
                if (!data.vip_img.isNullOrEmpty()) {
                    itemBi.vipImage.loadImage(data.vip_img)
                } else {
                    itemBi.vipImage.loadImage(0)
                }

                holder.itemView.setOnClickListener(ThrottleClickListener {
                    binding.privateChatView.close()
                })

                itemBi.ivReport.setOnClickListener(ThrottleClickListener {
                    // Compares as strings against the cached user id, so tapping your own row does
                    // nothing.
                    if (data.game_uid.toString() != CacheManager.getInstance().userId) {
                        selectedUid = data.game_uid.toString()
                        chatVM.fetchRongToken(data.game_uid.toString()) {
                            // If the token response has no ry_token, no dialog is shown.
                            it.ry_token?.let { rongToken ->
                                RoomManager.showPersonalDialog(
                                    rongToken,
                                    binding.privateChatView,
                                    chatVM,
                                    sealMicServiceVM,
                                    userInfoDialog,
                                    normalGiftDialog,
                                )
                            }
                        }
                    }
                })
            }
        }
        binding.rvJoinUser.adapter = adapter
        roomDetailVM.joinUsers(homeId) {
            // Each callback replaces the whole list with a mutable copy of the response.
            adapter.dataList = it.list.toMutableList()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The private chat view sees the key first; when it consumes it, the activity's default
        // handling is skipped.
        return if (binding.privateChatView.onBackKeyPressed(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun handleReportType(data: ReportTypeResp?) {

    }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    private val reportVM by viewModels<ReportVM>()
    private val roomDetailVM by viewModels<CompRoomDetailVM>()
    /**
     * The lazy dialogs are built on first access and take this activity as their context.
     */
    private val userInfoDialog: ChatUserInfoDialog by lazy { ChatUserInfoDialog(this) }
    private val chatVM by viewModels<ChatVM>()
    private val sealMicServiceVM by viewModels<SealMicServiceVM>()
    /**
     * Shares the same chatVM and sealMicServiceVM instances as the user info dialog.
     */
    private val normalGiftDialog: GiftDialog by lazy {
        GiftDialog(
            this,
            chatVM,
            sealMicServiceVM,
        )
    }
}

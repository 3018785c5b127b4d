/*
 * Fills the competition room detail screen from a CompRoomDetailResp and controls entry to the
 * match's exclusive chat room. On each resume the activity sends a bind message for roomId over
 * GlobalWsManager and calls refreshRoom, which subclasses implement by loading data and passing it
 * to bindView. bindView picks a layout by exact game_name match and attaches throttled click
 * listeners to the chat button. Those listeners check the feature flag, the exclusive room id and
 * participation, leave any other chat room first, and then joinChatRoom writes session values into
 * CacheManager before opening CompChatRoomAct.
 */
package com.draralor.android.ui.competition.comp

import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActCompRoomDetailBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.CompRoomDetailVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.ChatRoomActivity
import com.draralor.android.ui.chat.CompChatRoomAct
import com.draralor.android.ui.chat.GameType
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.isWithinExclusiveTime
import com.draralor.android.ui.chat.isWzExclusiveTime
import com.draralor.android.ui.chat.roomInfo
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.ui.helper.GlobalWsManager
import com.draralor.android.ui.helper.checkRoomStatus
import app.prefs.ActivityTracker
import app.prefs.AppConfig
import com.draralor.android.CacheManager
import app.prefs.ExtraKeys
import app.chat.mic.ThrottleClickListener

abstract class BaseCompRoom : BaseActivity<ActCompRoomDetailBinding>() {

    val roomDetailVm: CompRoomDetailVM by viewModels()
    val sealMicVm : SealMicServiceVM by viewModels()
    val chatVm : ChatVM by viewModels()
    /**
     * Starts false; while it is false the chat-button handlers refuse entry, except to the referee
     * in the second game branch.
     */
    var joined : Boolean = false
    var roomId : Int = 0
        /**
         * Taken from the intent in initView, defaulting to 0 when the extra is absent; only this
         * class can assign it.
         */
        private set

    override fun getLayoutId(): Int = R.layout.act_comp_room_detail

    override fun initView() {
        roomId = intent.getIntExtra(ExtraKeys.homeKey, 0)
    }

    /**
     * A null data leaves every view untouched. Running again on each refresh is harmless for
     * listeners, because setOnClickListener replaces the previous one.
     */
    fun bindView(data: CompRoomDetailResp?, homeId : Int) {
        data?.apply {
            binding.apply {
                tvRoomName.text = name
                quFuView.setQufu(qufu)
                compProgress.setRowValues(bm_time, join_time, game_time, null)
                tvRule.text = game_rule
                checkRoomStatus(data.home_status, compProgress, tvStatus)

                data.referee_info?.let { referee ->
                    compApplyReferee.setReferee(referee)
                }

                // Only two exact game_name values are handled; any other name skips both branches,
                // so the chat button gets no listener from this method and keeps whatever
                // visibility it already had.
                if (data.game_name == "王者荣耀") {
                    //处理比赛展示
                    compVS.initChat(chatVm, sealMicVm, privateChatView)
                    compReward.visibility = View.GONE
                    compApplyReferee.visibility = View.VISIBLE
                    compJoinUsers.visibility = View.GONE
                    compVS.visibility = View.VISIBLE
                    compVS.binding.tvReward.text = data.reward

                    val tvToChat = binding.compButtonView.binding.tvToChat
                    //是否能进入到房间
                    if (isWzExclusiveTime(data.game_time_stamp, data.reward_type)) {
                        // The blue background and an active listener appear only when
                        // isWzExclusiveTime accepts the game time and reward_type; otherwise the
                        // gray branch below only shows a toast.
                        tvToChat.setBackgroundResource(R.drawable.bg_blue_radius_18)
                        tvToChat.setOnClickListener(ThrottleClickListener {
                            if (AppConfig.cacheSize) {
                                toast("功能暂未开放")
                                return@ThrottleClickListener
                            }
                            if (data.exclusive_room_id.isNullOrEmpty()) {
                                toast("没有专属聊天室")
                                return@ThrottleClickListener
                            }
                            // In this branch a referee gets no exemption: anyone with joined false
                            // is stopped.
                            if (!joined) {
                                toast("您未参加比赛")
                                return@ThrottleClickListener
                            }

                            // Entry needs a switch only when the user already has a chat room and
                            // it differs from the exclusive one; with no roomInfo, or the same
                            // room, control falls through to a direct join.
                            if (roomInfo != null && roomInfo?.live_room_id != data.exclusive_room_id) {
                                // Once the user has chosen the dialog's cancel option, nolongerTip
                                // is true and later clicks leave and join silently.
                                if (CacheManager.getInstance().nolongerTip) {
                                    RoomManager.leaveChatRoom(this@BaseCompRoom) {
                                        joinChatRoom(data)
                                    }
                                    return@ThrottleClickListener
                                }
                                // Both dialog callbacks leave the current room and then join;
                                // cancel also stores nolongerTip so the dialog is not shown again.
                                SimpleTextDialog(this@BaseCompRoom).show(
                                    "提示", "进入这个房间，将退出之前的房间", "不再提示",
                                    onConfirm = {
                                        RoomManager.leaveChatRoom(this@BaseCompRoom) {
                                            joinChatRoom(data)
                                        }
                                    },
                                    onCancel = {
                                        CacheManager.getInstance().nolongerTip = true
                                        RoomManager.leaveChatRoom(this@BaseCompRoom) {
                                            joinChatRoom(data)
                                        }
                                    }
                                )
                                return@ThrottleClickListener
                            }

                            joinChatRoom(data)
                        })
                    } else {
                        tvToChat.setBackgroundResource(R.drawable.bg_gray_radius_18)
                        tvToChat.setOnClickListener(ThrottleClickListener {
                            toast("未到专属聊天室开启时间")
                        })
                    }
                } else if (data.game_name == "和平精英") {
                    // This branch shows the reward and join-user panels and hides the VS view, the
                    // reverse of the other game branch.
                    compJoinUsers.showUserInfo(chatVm, sealMicVm, privateChatView)
                    compVS.visibility = View.GONE
                    compReward.visibility = View.VISIBLE
                    compJoinUsers.visibility = View.VISIBLE
                    compApplyReferee.visibility = View.VISIBLE

                    val tvToChat = binding.compButtonView.binding.tvToChat
                    if (isWithinExclusiveTime(data.game_time_stamp, data.jl_type, data.server_name)) {
                        tvToChat.setBackgroundResource(R.drawable.bg_blue_radius_18)
                        tvToChat.setOnClickListener(ThrottleClickListener {
                            if (AppConfig.cacheSize) {
                                toast("功能暂未开放")
                                return@ThrottleClickListener
                            }
                            if (data.exclusive_room_id.isNullOrEmpty()) {
                                toast("没有专属聊天室")
                                return@ThrottleClickListener
                            }
                            // With no referee_uid, only participants may enter.
                            if (data.referee_uid == null) {
                                if (!joined) {
                                    toast("您未参加比赛")
                                    return@ThrottleClickListener
                                }
                            }else{
                                val hostId = data.referee_uid
                                val uid = CacheManager.getInstance().userId.toInt()
                                // A referee may enter without having joined: for example
                                // referee_uid 42 and a cached userId of "42" passes even when
                                // joined is false, while any other user needs joined true.
                                if ((hostId == null || hostId != uid) && !joined) {
                                    toast("您未参加比赛")
                                    return@ThrottleClickListener
                                }
                            }

                            if (roomInfo != null && roomInfo?.live_room_id != data.exclusive_room_id) {
                                if (CacheManager.getInstance().nolongerTip) {
                                    RoomManager.leaveChatRoom(this@BaseCompRoom) {
                                        joinChatRoom(data)
                                    }
                                    return@ThrottleClickListener
                                }
                                SimpleTextDialog(this@BaseCompRoom).show(
                                    "提示", "进入这个房间，将退出之前的房间", "不再提示",
                                    onConfirm = {
                                        RoomManager.leaveChatRoom(this@BaseCompRoom) {
                                            joinChatRoom(data)
                                        }
                                    },
                                    onCancel = {
                                        CacheManager.getInstance().nolongerTip = true
                                        RoomManager.leaveChatRoom(this@BaseCompRoom) {
                                            joinChatRoom(data)
                                        }
                                    }
                                )
                                return@ThrottleClickListener
                            }

                            joinChatRoom(data)
                        })
                    } else {
                        tvToChat.setBackgroundResource(R.drawable.bg_gray_radius_18)
                        tvToChat.setOnClickListener(ThrottleClickListener {
                            toast("未到专属聊天室开启时间")
                        })
                    }

                    //加载奖励展示
                    roomDetailVm.getRewardData(game_id, bs_id, mp_id) { respApi ->
                        compReward.showReward(respApi, data.jl_type, data.reward)
                        // The "all rewards" link is wired only after the reward request returns,
                        // so it stays inactive until then.
                        val tvAllReward = compReward.binding.tvAllReward
                        tvAllReward.setOnClickListener(ThrottleClickListener {
                            CompRewardActivity.start(
                                this@BaseCompRoom, data.game_id, data.bs_id, data.mp_id
                            )
                        })
                    }

                    //加载用户列表
                    roomDetailVm.joinUsers(homeId) { respApi ->
                        compJoinUsers.setData(respApi.list)
                    }

                    //查看所有用户
                    val tvAllUser = compJoinUsers.binding.tvAllUser
                    // The full user list opens by homeId, the same id used above to load the
                    // preview list.
                    tvAllUser.setOnClickListener(ThrottleClickListener {
                        CompJoinUserListAct.start(this@BaseCompRoom, homeId)
                    })
                }

                // Runs after the game branches, so it overrides their VISIBLE setting: the referee
                // panel is hidden when referee_info is null, when thumb is null, or when nickname
                // is null.
                referee_info?.let { info ->
                    if (info.thumb != null) {
                        if (info.nickname == null) compApplyReferee.visibility = View.GONE
                    } else compApplyReferee.visibility = View.GONE
                } ?: run {
                    compApplyReferee.visibility = View.GONE
                }
                // Applied for every game name, unlike the branch-specific views above.
                tvCondition.text = join_mp
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The private chat view gets the first chance to consume the key, so back closes it before
        // the activity handles the event.
        if (binding.privateChatView.onBackKeyPressed(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Sent before the refresh on every resume, so the room binding is renewed each time the
        // screen returns to the foreground.
        GlobalWsManager.sendBindCompRoomMsg(roomId)
        refreshRoom()
    }

    /**
     * Subclasses reload the room here (as refreshRoom or requestData) and are expected to call
     * bindView with the result.
     */
    open fun refreshRoom() = requestData()
    /**
     * Empty by default, so a subclass that overrides neither method reloads nothing on resume.
     */
    open fun requestData() {}

    /**
     * Assumes the caller has already checked that exclusive_room_id is not null or empty and that
     * any previous chat room has been left.
     */
    private fun joinChatRoom(data: CompRoomDetailResp) {
        chatVm.bindRongToken(CacheManager.getInstance().chatUserId)
        // The user enters as audience; the room ids are cached as strings before initialization,
        // so code reading CacheManager during exclusiveInit already sees the new room.
        CacheManager.getInstance().userRoleType = UserRoleType.AUDIENCE.value
        CacheManager.getInstance().roomId = data.id.toString()
        CacheManager.getInstance().chatLiveRoomId = data.exclusive_room_id.toString()
        // The second argument is the number of seconds until the game starts: game_time_stamp
        // 1000600 with a current time of 1000000 seconds gives 600, and a start already past gives
        // a negative value.
        sealMicVm.exclusiveInit(
            data.exclusive_room_id.toString(),
            (data.game_time_stamp - System.currentTimeMillis() / 1000).toInt()
        ) {
            // Any ChatRoomActivity still open is finished before the competition chat opens.
            ActivityTracker.findActivity(ChatRoomActivity::class.java)?.finish()
            var hostId: Int? = data.referee_uid
            // The host defaults to the referee, but for the WZ_1V1 reward type the room owner's
            // uid is used instead.
            if (data.reward_type == GameType.WZ_1V1.value){
                hostId = data.uid.toInt()
            }
            log("hostId = $hostId  gameEwm = ${data.game_ewm}")
            // game_ewm_link and game_ewm fall back to empty strings when null; every other value
            // is passed through from the response as it is.
            CompChatRoomAct.start(
                context = this@BaseCompRoom,
                liveRoomId = data.exclusive_room_id.toString(),
                draralorRoomId = data.id.toString(),
                gameName = data.game_name,
                game_ewm_link = data.game_ewm_link ?: "",
                gameEwm = data.game_ewm ?: "",
                gameType = data.reward_type,
                qufu = data.qufu,
                enterCompTime = data.join_time_stamp.toString(),
                serverName = data.server_name,
                jlType = data.jl_type,
                hostId = hostId.toString()
            )
        }
    }
}

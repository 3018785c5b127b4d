/*
 * Shows a competition room's details and handles sign-up, sign-up cancellation, entering the match
 * and, for the room owner, the room password. refreshRoom fetches the room detail and sets the
 * inherited joined flag from sign_up_type. refreshRoomState then updates the owner's password
 * action, the game-specific buttons and the VS slot view. Every sign-up path runs the
 * bound-account dialog, then checkHomePswThen, then roomDetailVm.enterName; on success joined
 * becomes true and the buttons are redrawn. If the match is inside its exclusive window, a message
 * also goes to GlobalWsManager. The shared state is joined and selectedIndex; selectedIndex stays
 * -1 until a VS slot click sets it.
 */
package com.draralor.android.ui.competition.comp

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import app.prefs.AppSettings
import app.prefs.ExtraKeys
import app.logging.AppLogger
import com.draralor.android.R
import com.draralor.android.net.BindAccountVM
import com.draralor.android.resp.BindAccountItem
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.EnterExclusiveChatRoomMsg
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.chat.isWithinExclusiveTime
import com.draralor.android.ui.chat.isWzExclusiveTime
import com.draralor.android.ui.dialog.CompRoomCancelPswDialog
import com.draralor.android.ui.dialog.CompRoomSetPswDialog
import com.draralor.android.ui.helper.GlobalWsManager
import com.draralor.android.ui.helper.showBindAccountDialog
import com.draralor.android.view.CompVSView
import com.draralor.android.zutils.requestPermissionsThen
import app.chat.mic.KeyboardUtils

class CompRoomDetailAct: BaseCompRoom() {
    /**
     * Activity-scoped view model that is handed to every showBindAccountDialog call so the user
     * can pick a bound game account.
     */
    private val bindAccountVM by viewModels<BindAccountVM>()
    // 王者荣耀报名时在VS视图中选中的位置
    private var selectedIndex = -1
    /**
     * Created on first use and reused for the owner's set-password action, whereas
     * checkHomePswThen builds a fresh instance each time it asks a visitor for the password.
     */
    private val setPswDialog:CompRoomSetPswDialog by lazy {
        CompRoomSetPswDialog(this)
    }
    private val cancelPswDialog:CompRoomCancelPswDialog by lazy {
        CompRoomCancelPswDialog(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?,roomId:Int) {
            context?.apply {
                startActivity(Intent(context, CompRoomDetailAct::class.java).putExtra(ExtraKeys.homeKey,roomId))
            }
        }

    }

    /**
     * Only the room owner, whose uid equals the logged-in user id, gets a title-bar action. A null
     * or empty home_pwd offers "set password"; any other value offers "cancel password".
     */
    private fun updateRoomPswStatus(resp: CompRoomDetailResp) {
        if (resp.uid == AppSettings.getInstance().userId) {
            if (resp.home_pwd.isNullOrEmpty()) {
                setRoomPsw(false)
            } else {
                setRoomPsw(true)
            }
        }
    }

    /**
     * Toggles the single tvEnterName view between "sign up now" and "cancel sign-up" based on
     * joined. It is reached from the other game's status-0 screen and after that game's sign-up
     * succeeds. The cancel callback clears joined and calls this method again with the same resp,
     * so the view switches back without refetching.
     */
    private fun bindEnterButtons(resp: CompRoomDetailResp,roomId:Int) {
        if (!joined) {
            // 1. 先把竞赛入口按钮隐藏
            binding.compButtonView.binding.tvEnterCompRoom.visibility = View.GONE
            // 2. 显示“立即报名”在唯一的这块 tvEnterName 上
            binding.compButtonView.binding.tvEnterName
                .apply {
                    text = "立即报名"
                    setOnClickListener(ThrottleClickListener {
                        // The chosen account goes through the password gate before the sign-up
                        // request is sent.
                        showBindAccountDialog(this@CompRoomDetailAct,bindAccountVM,resp.game_name,resp.qufu, resp.game_id) { item ->
                            checkHomePswThen(resp) {
                                enterWithAccount(resp, item)
                            }
                        }
                    })
                }
        } else {
            // 显示竞赛入口按钮
            binding.compButtonView.binding.tvEnterCompRoom.apply {
                visibility = View.VISIBLE
                // While signed up here, the entry button keeps the inactive drawable and only
                // shows a "not yet time" toast.
                setBackgroundResource(R.drawable.icon_enter_comp_false)
                setOnClickListener(ThrottleClickListener {
                    "未到进入赛事时间".toast()
                })
            }
            // 同一处复用报名/取消，文本改为“取消报名”
            binding.compButtonView.binding.tvEnterName
                .apply {
                    text = "取消报名"
                    setOnClickListener(
                        ThrottleClickListener {
                            // The flag is cleared and the buttons are rebuilt only inside this
                            // callback, so the UI changes only when the view model invokes it.
                            roomDetailVm.cancelEnterName(roomId, resp.game_id) {
                                joined = false
                                this@CompRoomDetailAct.bindEnterButtons(resp,roomId)
                            }
                        }
                    )
                }
        }
    }


    /**
     * 统一检查房间密码
     */
    private fun checkHomePswThen(
        resp: CompRoomDetailResp,
        doSomething: () -> Unit
    ) {
        // The action runs at once when the room has no password or the current user owns it.
        // Otherwise the entered text must equal home_pwd exactly: with home_pwd "1234", typing
        // "1234" hides the keyboard and runs the action, while anything else only shows a
        // wrong-password toast.
        if (resp.home_pwd.isNullOrEmpty() || resp.uid == AppSettings.getInstance().userId) {
            doSomething()
        } else {
            CompRoomSetPswDialog(this).show("请输入密码") { psw ->
                if (psw == resp.home_pwd) {
                    KeyboardUtils.hideSoftInput(this)
                    doSomething()
                } else {
                    "密码错误".toast()
                }
            }
        }
    }


    /**
     * Runs after bindView in refreshRoom, in this order: the password action, then the buttons,
     * then the VS view.
     */
    private fun refreshRoomState(
        resp: CompRoomDetailResp,
    ) {
        // 更新房主密码设置入口
        updateRoomPswStatus(resp)

        // 设置按钮状态
        setupButtonsByGame(resp)

        // 更新VS信息
        setupVsView(resp)
    }


    private fun enterWithAccount(
        resp: CompRoomDetailResp,
        item: BindAccountItem
    ) {
        // For the game matched here, the slot picked in the VS view is sent. For every other game
        // the index is always 0.
        val index = if (resp.game_name == "王者荣耀") {
            selectedIndex
        } else {
            0
        }
        // The account id and game id are sent as strings, together with the inherited roomId and
        // the slot index.
        roomDetailVm.enterName(
            this@CompRoomDetailAct,
            item.id.toString(),
            roomId,
            item.game_id.toString(),
            index
        ) {
            // The slot game refetches the detail and redraws the slot list, which now shows the
            // entry button because joined is true. The other game only rebinds its buttons from
            // the old resp. Each game uses its own exclusive-time check, and only the second check
            // uses jl_type.
            joined = true
            when (resp.game_name) {
                "王者荣耀" -> {
                    roomDetailVm.compRoomDetail(roomId) {
                        refreshSignUpList(it, roomId)
                    }
                    if (isWzExclusiveTime(resp.game_time_stamp,resp.server_name)){
                        sendEnterExclusiveRoom(resp)
                    }

                }
                "和平精英" -> {
                    bindEnterButtons(resp, roomId)
                    if (isWithinExclusiveTime(resp.game_time_stamp,resp.jl_type,resp.server_name)){
                        sendEnterExclusiveRoom(resp)
                    }

                }
            }
        }
    }
    /**
     * The entry button's visibility follows joined even when resp is null. The slot listener is
     * replaced on every call, so it always captures the latest resp.
     */
    private fun refreshSignUpList(resp: CompRoomDetailResp?,roomId:Int) {

        if (!joined) {
            binding.compButtonView.binding.tvEnterCompRoom.visibility = View.GONE
        } else if (joined) {
            binding.compButtonView.binding.tvEnterCompRoom.visibility = View.VISIBLE
        }

        if (resp != null) {
            binding.compVS.refreshMembers(resp.user_list,resp.competition_number,resp.reward_type)
            binding.compVS.setEnterNameListener(object : CompVSView.EnterNameListener {
                override fun onSlotClick(slotIndex: Int) {
                    // The slot is stored before the dialog opens, so that enterWithAccount reads
                    // it once the account and password checks pass.
                    selectedIndex = slotIndex
                    showBindAccountDialog(this@CompRoomDetailAct, bindAccountVM,resp.game_name,resp.qufu, resp.game_id) { item ->
                        checkHomePswThen(resp) {
                            enterWithAccount(resp, item)
                        }
                    }
                }

                // After a successful cancel, cancelResult(true) is reported to the view first. The
                // detail is then refetched and this method redraws the list.
                override fun onEnterNameRequest(cancelResult: (Boolean) -> Unit) {
                    // 取消报名
                    roomDetailVm.cancelEnterName(roomId, resp.game_id) {
                        joined = false
                        cancelResult(true)
                        roomDetailVm.compRoomDetail(roomId) {
                            refreshSignUpList(it,roomId)
                        }
                    }
                }
            })
        }
    }

    /**
     * A game name that matches neither branch leaves the buttons untouched.
     */
    private fun setupButtonsByGame(resp: CompRoomDetailResp) {
        when (resp.game_name) {
            "和平精英" -> setPeaceEliteButtonView(resp)
            "王者荣耀" -> setWangZheButtonView(resp)
        }
    }

    /**
     * For home_status 0 the sign-up or cancel view comes from bindEnterButtons. For status 1 the
     * user either signs up or enters the room, depending on joined. For status 2 or higher the
     * button wrapper is hidden.
     */
    private fun setPeaceEliteButtonView(resp: CompRoomDetailResp) {
        binding.compButtonView.binding.apply {
            if (resp.home_status == 0) {
                rlWrap.visibility = View.VISIBLE
                tvToChat.visibility = View.VISIBLE
                tvUploadLink.visibility = View.GONE
                tvFunc.visibility = View.GONE
                tvEnterCompRoom.visibility = View.GONE

                tvEnterName.apply {
                    visibility = View.VISIBLE
                    // bindEnterButtons makes the entry button visible again when joined,
                    // overriding the GONE set a few lines above.
                    bindEnterButtons(resp,roomId)
                }
            }
            if (resp.home_status == 1) {
                rlWrap.visibility = View.VISIBLE
                tvToChat.visibility = View.VISIBLE
                tvUploadLink.visibility = View.GONE
                tvFunc.visibility = View.GONE

                if (!joined) {
                    tvEnterCompRoom.visibility = View.GONE
                    tvEnterName.apply {
                        visibility = View.VISIBLE
                        text = "立即报名"
                        setOnClickListener(
                            ThrottleClickListener {
                                showBindAccountDialog(this@CompRoomDetailAct,bindAccountVM,resp.game_name,resp.qufu, resp.game_id) { item ->
                                    checkHomePswThen(
                                        resp
                                    ) {
                                        // This call omits the slot index argument that
                                        // enterWithAccount passes.
                                        roomDetailVm.enterName(
                                            this@CompRoomDetailAct,
                                            item.id.toString(),
                                            roomId,
                                            item.game_id.toString()
                                        ) {
                                            joined = true
                                            if (isWithinExclusiveTime(resp.game_time_stamp,resp.jl_type,resp.server_name)){
                                                sendEnterExclusiveRoom(resp)
                                            }

                                            // After sign-up, the sign-up text is hidden and the
                                            // entry button opens WebAct with game_ewm_link and the
                                            // isGo2GameRoom flag. The button's drawable is left as
                                            // it was.
                                            binding.compButtonView.binding.tvEnterName
                                                .visibility = View.GONE
                                            tvEnterCompRoom
                                                .apply {
                                                    visibility = View.VISIBLE
                                                    setOnClickListener(
                                                        ThrottleClickListener {
                                                            startActivity(Intent(this@CompRoomDetailAct, WebAct::class.java)
                                                                .putExtra("url",resp.game_ewm_link).putExtra("isGo2GameRoom",true))
                                                        }
                                                    )
                                                }
                                        }
                                    }
                                }
                            }
                        )
                    }
                } else if (joined) {
                    tvEnterName.visibility = View.GONE
                    tvEnterCompRoom.visibility = View.VISIBLE
                    // An empty game_ewm_link means there is no room link yet, so the button gets
                    // the inactive drawable and a toast saying the room is not full. Otherwise the
                    // button gets the active drawable and opens WebAct.
                    if (resp.game_ewm_link.isNullOrEmpty()) {
                        tvEnterCompRoom.setBackgroundResource(R.drawable.icon_enter_comp_false)
                        tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                            "报名人数未满\n15分钟内自动退票".toast()
                        })
                    } else {
                        tvEnterCompRoom.setBackgroundResource(R.drawable.icon_enter_comp)
                        tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                            startActivity(Intent(this@CompRoomDetailAct, WebAct::class.java)
                                .putExtra("url",resp.game_ewm_link).putExtra("isGo2GameRoom",true))
                        })
                    }
                }

            }
            if (resp.home_status >= 2) {
                rlWrap.visibility = View.GONE
                tvFunc.visibility = View.GONE
            }
        }
    }

    /**
     * Each call adds a title-bar action with the opposite label, and a successful request calls
     * this method again to swap the label. Cancelling sends an empty string as the new password.
     */
    private fun setRoomPsw(hasPsw:Boolean){
        if (hasPsw){
            binding.titleBar.addTextFunRight("取消密码") {

                cancelPswDialog.show {
                    roomDetailVm.setRoomPsw(
                        roomId,
                        "",
                    ) {
                        setRoomPsw(false)
                    }
                }

            }
        }else{
            binding.titleBar.addTextFunRight("设置密码") {
                setPswDialog.show { psw ->
                    if (psw.isEmpty()){
                        "请设置4位数字密码".toast()

                    }else{
                        roomDetailVm.setRoomPsw(
                           roomId,
                            psw,
                        ) {
                            setRoomPsw(true)
                        }
                    }

                }

            }
        }

    }

    /**
     * Applies only to the slot-picking game: tapping the VS view closes the private chat view, and
     * the slot list is then drawn from resp.
     */
    private fun setupVsView(resp: CompRoomDetailResp) {
        if (resp.game_name == "王者荣耀"){
            binding.compVS.apply {
                binding.root.setOnClickListener(ThrottleClickListener {
                    this@CompRoomDetailAct.binding.privateChatView.close()
                })
            }
            refreshSignUpList(resp,roomId)
        }

    }

    /**
     * For status 0 the entry button is shown in its inactive state and the sign-up view is hidden,
     * because sign-up for this game goes through the VS slots. For status 1 the entry button
     * depends on the link. For status above 2 the wrapper is hidden. A status of exactly 2 matches
     * no branch, so the views stay as they were.
     */
    private fun setWangZheButtonView(resp: CompRoomDetailResp) {
        binding.compButtonView.binding.apply {

            // 0 赛前
            if (resp.home_status == 0) {
                rlWrap.visibility = View.VISIBLE
                tvToChat.visibility = View.VISIBLE
                tvUploadLink.visibility = View.GONE
                tvFunc.visibility = View.GONE
                // 保证 进入手机比赛这个按钮是显示的
                tvEnterCompRoom.apply {
                    visibility = View.VISIBLE
                    tvEnterName.visibility = View.GONE
                    setBackgroundResource(R.drawable.icon_enter_comp_false)
                    setOnClickListener(ThrottleClickListener {
                        "比赛时间未到".toast()
                    })

                }
            }
            if (resp.home_status == 1) {
                rlWrap.visibility = View.VISIBLE
                tvEnterCompRoom.visibility = View.VISIBLE


                    if (resp.game_ewm_link.isNullOrEmpty()) {
                        tvEnterCompRoom.setBackgroundResource(R.drawable.icon_enter_comp_false)
                        tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                            "报名人数未满\n15分钟内自动退票".toast()
                        })
                    } else {
                        tvEnterCompRoom.setBackgroundResource(R.drawable.icon_enter_comp)
                        binding.compButtonView.binding.tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                            // The storage permissions are requested before showEnterPop, which
                            // receives qufu, the link and game_ewm.
                            requestPermissionsThen(
                                this@CompRoomDetailAct,
                                listOf(
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                )
                            ) {
                                binding.compButtonView.showEnterPop(resp.qufu,resp.game_ewm_link,resp.game_ewm)
                            }

                        })
                    }


            }
            if (resp.home_status > 2) {
                rlWrap.visibility = View.GONE
                tvFunc.visibility = View.GONE
            }

        }
    }

    /**
     * A null response is ignored. joined is set before bindView and refreshRoomState because both
     * read it.
     */
    override fun refreshRoom() {
        log("CompRoomDetailAct requestData")

        roomDetailVm.compRoomDetail(roomId) {
            AppLogger.debug("requestData end")
            it?.let { resp ->
                joined = resp.sign_up_type == 1
                bindView(resp,roomId)
                refreshRoomState(resp)
            }

        }
    }
    private fun sendEnterExclusiveRoom(resp: CompRoomDetailResp) {
        // The message is built from the room detail. A null exclusive_room_id becomes "" and a
        // null referee_uid becomes 0, and several fields are always sent as empty strings or 0.
        GlobalWsManager.onEnterExclusiveRoom(EnterExclusiveChatRoomMsg(
            bs_id = resp.bs_id,
            exclusive_room_id = resp.exclusive_room_id?:"",
            game_name = resp.game_name,
            home_id = resp.id,
            zc_uid = resp.referee_uid?:0,
            mp_id = resp.mp_id.toString(),
            mp_img = "",
            name = resp.name,
            num = 0,
            people_number = "",
            game_time = resp.game_time_stamp,
            join_time = resp.join_time_stamp,
            game_ewm_link = resp.game_ewm_link,
            game_ewm = resp.game_ewm,
            popup_str = "",
            qufu = resp.qufu,
            reward_str = resp.reward,
            server_name = resp.server_name,
            jl_type = resp.jl_type,
            token = ""
        ))

    }

}

package com.draralor.android.ui.competition.myroom

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import app.prefs.AppConfig
import app.chat.mic.ThrottleClickListener
import androidx.activity.viewModels
import com.draralor.android.R
import com.draralor.android.databinding.ActCreateGameBinding
import com.draralor.android.net.BindAccountVM
import com.draralor.android.net.ChatVM
import com.draralor.android.net.MyRoomsVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.CanCreateRoomResp
import com.draralor.android.resp.ChooseGameItem
import com.draralor.android.resp.GameJoinNumberItem
import com.draralor.android.resp.GameTicketItem
import com.draralor.android.resp.GameTypeListItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.resp.CreateGameResp
import com.draralor.android.ui.competition.comp.CompRewardActivity
import com.draralor.android.view.TipDialog
import com.brirotia.dialog.expand.choosedate.BottomChooseDateTimeDialog
import com.brirotia.dialog.expand.choosedate.DateType
import java.util.Calendar

class CreateGameAct : BaseActivity<ActCreateGameBinding>() {
    var onlyWz1v1: Boolean = false
    var chooseGameItems: MutableList<ChooseGameItem>? = null
    var gameTypes: MutableList<GameTypeListItem>? = null
    var joinNumberItems: MutableList<GameJoinNumberItem>? = null
    var ticketItems: MutableList<GameTicketItem>? = null
    /**
     * Zero marks "not chosen" for qufuId, gameId, joinNumber and ticketId, so a real id of 0
     * cannot be told apart from no selection. These fields are initialised from it, so it must
     * stay declared above them.
     */
    var noneValue: Int = 0
    var joinMode: Int = 0
    var typeId: Int = 0
    val myRoomsVm: MyRoomsVM by viewModels()
    val bindAccountVm: BindAccountVM by viewModels()
    val sealMicServiceVm: SealMicServiceVM by viewModels()
    val chatVm: ChatVM by viewModels()
    var qufuId: Int = noneValue
    var gameId: Int = noneValue
    var joinNumber: Int = noneValue
    var ticketId: Int = noneValue
    var qufuName: String = ""
    var gameName: String = ""
    var playerMode: Int = 1
    var ownerMode: Int = 1
    var roomPassword: String = ""
    var roomId: String = ""
    val selectedItems = mutableListOf<String>()

    override fun getLayoutId(): Int = R.layout.act_create_game

    @SuppressLint("SimpleDateFormat")
    override fun initViews() {
        onlyWz1v1 = intent.getBooleanExtra("onlyCreateWZ1V1", false)
        // An empty string is sent as owner_room_id when no room id is passed in.
        roomId = intent.getStringExtra("draralorRoomId") ?: ""
        // In this mode the game is fixed by the caller. If no "gameId" extra is given it stays 0,
        // which counts as not chosen.
        if (onlyWz1v1) {
            gameId = intent.getIntExtra("gameId", 0)
            myRoomsVm.checkCanCreateRoom(gameId.toString()) { resp: CanCreateRoomResp? ->
                if (resp != null && resp.is_opengame() == 0) {
                    binding.llRoomPsw.visibility = View.GONE
                }
            }
            binding.tvChooseGame.apply {
                text = "王者荣耀"
                isClickable = false
            }
            binding.llGoneWhen1V1.visibility = View.GONE

            binding.llShowWhen1V1.visibility = View.VISIBLE
            binding.tvLookTutorials.setOnClickListener(ThrottleClickListener { lookTutorialsAction() })

            binding.tvJoinNumber.apply {
                text = "1V1"
                // joinMode is set to 1 here, but joinNumber stays unchosen until one is picked
                // from the dialog.
                joinMode = 1
                setOnClickListener(ThrottleClickListener { joinNumberAction() })
            }

            binding.tvTicket.apply {
                setOnClickListener(ThrottleClickListener { ticketAction() })
            }

            binding.tvShowAvatarNickName.apply { setOnClickListener(ThrottleClickListener { showAvatarNickNameAction() }) }
            binding.tvShowLevel.apply {
                setOnClickListener(ThrottleClickListener { showLevelAction() })
            }
            binding.tvSpecialHero.apply { setOnClickListener(ThrottleClickListener { specialHeroAction() }) }
        } else {
            binding.tvChooseGame.apply {
                setOnClickListener(ThrottleClickListener { chooseGameAction() })
            }
            binding.tvJoinNumber.apply {
                setOnClickListener(ThrottleClickListener { chooseJoinNumberAction() })
            }
            binding.tvTicket.apply {
                setOnClickListener(ThrottleClickListener { chooseTicketAction() })
            }
        }

        binding.tvGameQufu.apply {
            setOnClickListener(ThrottleClickListener { gameQufuAction() })
        }

        binding.tvGameType.apply {
            setOnClickListener(ThrottleClickListener { gameTypeAction() })

        }
        binding.tvLookReward.apply {
            setOnClickListener(ThrottleClickListener {
                // Checks run in order game, join number, then ticket. Only the first missing one
                // is reported before returning.
                if (gameId == noneValue) {
                    "请选择游戏".toast()
                    return@ThrottleClickListener
                }

                if (joinNumber == noneValue) {
                    "请选择参与人数".toast()
                    return@ThrottleClickListener
                }

                if (ticketId == noneValue) {
                    "请选择门票".toast()
                    return@ThrottleClickListener
                }

                CompRewardActivity.start(
                    mActivity = this@CreateGameAct,
                    gameId = gameId,
                    joinNumber = joinNumber,
                    ticketPriceId = ticketId
                )

            })
        }

        binding.tvTimeYMD.apply {
            setOnClickListener(ThrottleClickListener {
                val chooseDateTimeDialog = BottomChooseDateTimeDialog(this@CreateGameAct)
                chooseDateTimeDialog.show()
                chooseDateTimeDialog.setWheelViewStyle(
                    Color.parseColor("#999999"),
                    Color.parseColor("#333333"), 16
                )
                chooseDateTimeDialog.setOnChooseDateConfirmListener(object :
                    BottomChooseDateTimeDialog.OnChooseDateConfirmListener {
                    override fun onConfirm(
                        year: String,
                        month: String,
                        day: String,
                        hour: String,
                        minute: String,
                        second: String
                    ) {
                        // The date is shown as the dialog's strings joined with "-", with no
                        // padding added here.
                        this@apply.text = "$year-$month-$day"
                    }

                })
            })
        }

        binding.tvTimeHM.apply {
            setOnClickListener(ThrottleClickListener {
                val chooseDateTimeDialog = BottomChooseDateTimeDialog(this@CreateGameAct)
                chooseDateTimeDialog.setDateType(DateType.hour_min)
                chooseDateTimeDialog.setLoop(false, true, true, true, true, true)
                chooseDateTimeDialog.show()
                chooseDateTimeDialog.setWheelViewStyle(
                    Color.parseColor("#999999"),
                    Color.parseColor("#333333"), 16
                )
                var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                var min =
                    Calendar.getInstance().get(Calendar.MINUTE)

                // Presets the wheels to 16 minutes from now, carrying into the hour. For example,
                // 23:50 gives minute 66, so the wheel shows minute 6 and hour 24 wraps to 0. The
                // date wheel is not moved forward past midnight.
                min += 16
                // Because the minute is at most 59 before adding 16, one carry of at most one hour
                // is enough.
                if (min >= 60) {
                    chooseDateTimeDialog.setWvMinCurItem(min - 60)
                    hour++
                    if (hour >= 24) {
                        chooseDateTimeDialog.setWvHourCurItem(hour - 24)
                    } else {
                        chooseDateTimeDialog.setWvHourCurItem(hour)
                    }
                } else {
                    chooseDateTimeDialog.setWvMinCurItem(min)
                    chooseDateTimeDialog.setWvHourCurItem(hour)
                }
                chooseDateTimeDialog.setOnChooseDateConfirmListener(object :
                    BottomChooseDateTimeDialog.OnChooseDateConfirmListener {
                    override fun onConfirm(
                        year: String,
                        month: String,
                        day: String,
                        hour: String,
                        minute: String,
                        second: String
                    ) {
                        this@apply.text = "$hour:$minute"
                    }

                })
            })
        }

        binding.llIsJoinComp.apply { setOnClickListener(ThrottleClickListener { joinCompAction() }) }
        binding.llIsJudge.apply {
            setOnClickListener(ThrottleClickListener { judgeAction() })
        }
        binding.tvCreate.apply { setOnClickListener(ThrottleClickListener { createAction() }) }
    }

    /**
     * Each dialog is built once on first use and then reused, so its select listener is attached
     * only once.
     */
    val chooseGameDialog by lazy {
        ChooseGameDialog(this@CreateGameAct).apply {

            setOnCancelListener {
                dismiss()
            }

            // The reset runs first because it blanks gameName and the dependent fields. The new
            // game's values must be assigned after it or they would be wiped. gameId is not
            // cleared by the reset, only overwritten here.
            setOnSelectListener {
                resetSelections()
                binding.tvChooseGame.text = it.name
                gameId = it.id.toInt()
                gameName = it.name
                dismiss()
            }
        }
    }

    val gameQufuDialog by lazy {
        GameQufuDialog(this@CreateGameAct).apply {
            setOnSelectListener {
                binding.tvGameQufu.text = it.name
                qufuId = it.id
                qufuName = it.name
                dismiss()
            }
        }
    }

    val gameTypeDialog by lazy {
        GameTypeDialog(this@CreateGameAct).apply {
            setOnSelectListener {
                binding.tvGameType.text = it.game_type_name
                typeId = it.id.toInt()
                dismiss()
            }
        }
    }

    val gameTicketDialog by lazy {
        GameTicketDialog(this@CreateGameAct).apply {
            setOnSelectListener {
                binding.tvTicket.text = it.name
                ticketId = it.id.toInt()
                dismiss()
            }
        }
    }

    val joinNumberDialog by lazy {
        JoinNumberChooseDialog(this@CreateGameAct).apply {
            setOnSelectListener {
                binding.tvJoinNumber.text = it.name
                joinNumber = it.id.toInt()
                dismiss()
            }
        }
    }

    /**
     * Clears every choice that depends on the selected game. joinMode and typeId go back to 0
     * instead of noneValue.
     */
    fun resetSelections() {
        binding.tvGameQufu.text = ""
        binding.tvGameType.text = ""
        binding.tvJoinNumber.text = ""
        binding.tvTicket.text = ""
        binding.tvIsJoinComp.text = ""
        binding.tvIsJudge.text = ""

        qufuId = noneValue
        joinNumber = noneValue
        ticketId = noneValue
        qufuName = ""
        gameName = ""
        joinMode = 0
        typeId = 0
    }

    val tipDialog by lazy {
        TipDialog(this@CreateGameAct).apply {
            setTitleText("缺少门票")
            setContent("去购买门票")
        }
    }

    fun create(
        userId: String,
        name: String,
        img: String,
        token: String,
        inviteCode: String = "",
        onSuc: (CreateGameResp) -> Unit = {}
    ) {
        // The room name sent is the chosen gameName, and the name parameter goes out as the
        // nickname.
        myRoomsVm.createGame(
            userId = userId,
            name = gameName,
            game_id = gameId,
            game_join_number_id = joinNumber,
            game_ticket_price_id = ticketId,
            join_mode = joinMode,
            game_type_id = typeId,
            channel_name = token,
            room_leader_score = 0,
            nick_name = name,
            icon = img,
            show_location = playerMode,
            current_show_location = ownerMode,
            watch_password = roomPassword,
            owner_room_id = roomId,
            watch_user_ids = qufuName,
            invite_code = inviteCode,
            onSuc = { onSuc.invoke(it) },
            onError = { code: String, msg: String ->
                if (code == "10070") {
                    // Only server code "10070" opens the missing-ticket dialog. Every other error
                    // shows the server message.
                    tipDialog.show()
                } else {
                    msg.toast()
                }
            }
        )

    }

    fun createIfNeedChatRoom(
        userId: String,
        name: String,
        img: String,
        token: String,
        debugChannelId: String,
        debugChannelName: String = "",
        renderUrl: String,
        mpRenderUrl: String,
        onSuc: () -> Unit = {}
    ) {
        if (AppConfig.cacheSize) {
            // The completion callback is not forwarded on this path
            create(
                userId,
                name,
                img,
                token
            )
        } else {
            // The chat room is created first so its id can be put into the channel name. The game
            // is only created if this call succeeds.
            sealMicServiceVm.createRoom(
                userId = userId,
                ownerId = "",
                ownerName = "",
                chatRoomStyle = 1,
                onSuc = { resp ->
                    chatVm.setChatRoomBackground(
                        roomId = "${resp.draralor_room_id}",
                        backgroundUrl = renderUrl,
                        mpBackgroundUrl = mpRenderUrl
                    )
                    create(
                        userId,
                        name,
                        img,
                        "$debugChannelId##$debugChannelName##${resp.draralor_room_id}##$token"
                    ) {
                        // The caller's callback runs only after both the chat room and the game
                        // have been created.
                        onSuc.invoke()
                    }
                }
            )
        }
    }
}

/*
 * Builds and submits the form that creates a competition room. initViews reads the launch intent
 * and chooses between a fixed one-on-one layout and a general one, then wires each label to an
 * action object that loads options through MyRoomsVM and shows a bottom chooser. Each chooser's
 * confirm writes its choice into the activity's public fields and labels. Those fields are shared
 * state that create reads when it calls MyRoomsVM.createGame. createGame either sends the game
 * alone or first creates a chat room through SealMicServiceVM, whose CreateRoomCallback calls
 * create with the new room id and, through CreateGameCallback, finishes the activity.
 */
package com.draralor.android.ui.competition.myroom

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.chat.mic.ThrottleClickListener
import app.logging.AppLogger
import app.prefs.AppConfig
import app.prefs.AppSettings
import com.brirotia.dialog.expand.BottomChooseDialog
import com.brirotia.dialog.expand.choosedate.BottomChooseDateTimeDialog
import com.brirotia.dialog.expand.choosedate.DateType
import com.draralor.android.R
import com.draralor.android.databinding.ActCreateGameBinding
import com.draralor.android.net.BindAccountVM
import com.draralor.android.net.ChatVM
import com.draralor.android.net.MyRoomsVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.BindAccountItem
import com.draralor.android.resp.CanCreateRoomResp
import com.draralor.android.resp.ChooseGameItem
import com.draralor.android.resp.GameJoinNumberItem
import com.draralor.android.resp.GameTicketItem
import com.draralor.android.resp.GameTypeListItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.GameType
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.parseGameType
import com.draralor.android.ui.chat.resp.CreateGameResp
import com.draralor.android.ui.chat.resp.CreateRoomResp
import com.draralor.android.ui.competition.comp.CompRewardActivity
import com.draralor.android.ui.helper.showBindAccountDialog
import com.draralor.android.ui.props.PropsMallAct
import com.draralor.android.view.TipDialog
import dialog.layer.base.DialogHolder
import java.util.Calendar

class CreateGameAct : BaseActivity<ActCreateGameBinding>() {
    var onlyWz1v1: Boolean = false
    var chooseGameItems: List<ChooseGameItem>? = null
    var gameTypes: List<GameTypeListItem>? = null
    var joinNumberItems: List<GameJoinNumberItem>? = null
    var ticketItems: List<GameTicketItem>? = null
    /**
     * Marks an id as not chosen. It is declared above the id fields, so qufuId, gameId, joinNumber
     * and ticketId all start at 0, and an id of 0 reads as not chosen.
     */
    var noneValue: Int = 0
    /**
     * Set to 1 when the user takes part and 0 otherwise, and sent as isJoin. The one-on-one layout
     * presets it to 1, and JoinCompDialog sets it to 1 for wheel index 0.
     */
    var joinMode: Int = 0
    /**
     * Set to 1 when the user judges and 0 otherwise, and sent as isReferee.
     */
    var typeId: Int = 0
    val myRoomsVm: MyRoomsVM by viewModels()
    val bindAccountVm: BindAccountVM by viewModels()
    val sealMicServiceVm: SealMicServiceVM by viewModels()
    val chatVm: ChatVM by viewModels()
    var qufuId: Int = noneValue
    var gameId: Int = noneValue
    /**
     * Holds the id of the chosen join-number entry. create sends it as bsId, and it is also passed
     * to CompRewardActivity.
     */
    var joinNumber: Int = noneValue
    var ticketId: Int = noneValue
    /**
     * Holds the bound account id as text. create sends it as game_account_id.
     */
    var qufuName: String = ""
    /**
     * Holds the area label picked in GameQufuDialog. create sends it as qufu.
     */
    var gameName: String = ""
    /**
     * Both default to 1 and are sent as show_name and show_rank.
     */
    var playerMode: Int = 1
    var ownerMode: Int = 1
    var roomPassword: String = ""
    /**
     * Comes from the intent extra and is empty when the extra is missing. It is sent as
     * live_room_id to createGame and as draralorRoomId to createRoom.
     */
    var roomId: String = ""
    val selectedItems = mutableListOf<String>()

    override fun getLayoutId(): Int = R.layout.act_create_game

    @SuppressLint("SimpleDateFormat")
    override fun initViews() {
        // A missing extra gives the general form.
        onlyWz1v1 = intent.getBooleanExtra("onlyCreateWZ1V1", false)
        roomId = intent.getStringExtra("draralorRoomId") ?: ""
        if (onlyWz1v1) {
            gameId = intent.getIntExtra("gameId", 0)
            // Hides the password row only when the check returns a non-null response with
            // is_opengame 0. A null response leaves the row shown.
            myRoomsVm.checkCanCreateRoom(gameId.toString()) { resp: CanCreateRoomResp? ->
                if (resp != null && resp.is_opengame == 0) {
                    binding.llRoomPsw.visibility = View.GONE
                }
            }
            // The game is fixed in this mode, so the label gets a constant and cannot be clicked,
            // and gameId comes from the intent instead of ChooseGameDialog.
            binding.tvChooseGame.apply {
                text = "王者荣耀"
                isClickable = false
            }
            binding.llGoneWhen1V1.visibility = View.GONE

            binding.llShowWhen1V1.visibility = View.VISIBLE
            binding.tvLookTutorials.setOnClickListener(ThrottleClickListener { lookTutorialsAction() })

            // The label and joinMode are preset with no chooser. joinNumber itself is not set
            // here.
            binding.tvJoinNumber.apply {
                text = "1V1"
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
            // In the general form, the game, the join number and the ticket are each picked
            // through their own dialog.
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

        // Area and type are wired in both modes. Their actions show a toast and load nothing until
        // gameId is set.
        binding.tvGameQufu.apply {
            setOnClickListener(ThrottleClickListener { gameQufuAction() })
        }

        binding.tvGameType.apply {
            setOnClickListener(ThrottleClickListener { gameTypeAction() })

        }
        // Checks run in the order game, number, ticket. The first missing id shows its toast and
        // stops, so the reward page opens only with all three ids set.
        binding.tvLookReward.apply {
            setOnClickListener(ThrottleClickListener {
                if (gameId == noneValue) {
                    toast("请选择游戏")
                    return@ThrottleClickListener
                }

                if (joinNumber == noneValue) {
                    toast("请选择参与人数")
                    return@ThrottleClickListener
                }

                if (ticketId == noneValue) {
                    toast("请选择门票")
                    return@ThrottleClickListener
                }

                CompRewardActivity.start(
                    context = this@CreateGameAct,
                    gameId = gameId,
                    bsId = joinNumber,
                    mpId = ticketId
                )

            })
        }

        // The picked date is kept only as the label's text. No field stores it.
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
                        // The hour, minute and second the dialog returns are dropped.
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
                // Preselects a time 16 minutes from now, wrapping minutes and hours by hand. At
                // 23:50, min becomes 66, so the minute wheel gets 6, hour becomes 24 and the hour
                // wheel gets 0. At 10:20, the wheels get 10 and 36 with no wrap.
                var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                var min =
                    Calendar.getInstance().get(Calendar.MINUTE)

                min += 16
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
                        // Only hour and minute are kept, and only in the label.
                        this@apply.text = "$hour:$minute"
                    }

                })
            })
        }

        // Both clicks build a fresh yes/no dialog each time instead of reusing one.
        binding.llIsJoinComp.apply { setOnClickListener(ThrottleClickListener { joinCompAction() }) }
        binding.llIsJudge.apply {
            setOnClickListener(ThrottleClickListener { judgeAction() })
        }
        binding.tvCreate.apply { setOnClickListener(ThrottleClickListener { createAction() }) }
    }

    /**
     * Each dialog is built once on first use and then reused; its confirm handler records the
     * choice.
     */
    val chooseGameDialogAdapter by lazy(ChooseGameDialogInit(this))
    val gameQufuDialogAdapter by lazy(GameQufuDialogInit(this))
    /**
     * One instance is reused across game changes. GameTypeClick refills its data before each show.
     */
    private val gameTypeDialog by lazy(GameTypeDialogFactory(this))
    val gameTicketDialogAdapter by lazy(GameTicketDialogInit(this))
    val joinNumberAdapter by lazy { JoinNumberDialogFactory(this)() }

    /**
     * Each action is a function object built during construction and holding this activity. The
     * listeners in initViews invoke them only when clicked, so all of them exist by then.
     */
    private val lookTutorialsAction = LinkClick(this)
    // In the WZ 1v1 form, tickets and join numbers are loaded for one-on-one rooms.
    private val joinNumberAction = LoadJoinNumbersAction(this)
    private val ticketAction = LoadTicketsAction(this)
    private val showAvatarNickNameAction = ShowAvatarSettingAction(this)
    private val showLevelAction = ShowLevelSettingAction(this)
    private val specialHeroAction = SpecialHeroClickAction(this)
    private val chooseGameAction = ChooseGameClickAction(this)
    private val chooseJoinNumberAction = JoinNumberClickAction(this)
    private val chooseTicketAction = TicketClickAction(this)
    private val gameQufuAction = QufuClick(this)
    private val gameTypeAction = GameTypeClick(this)
    private val joinCompAction = JoinCompClick(this)
    private val judgeAction = JudgeClick(this)
    private val createAction = CreateGameSubmitAction(this)

    /**
     * Runs after a new game is picked. It clears every choice tied to the game but leaves gameId
     * and the game label, so the newly set game survives. joinMode and typeId fall back to 0,
     * while playerMode, ownerMode and roomPassword are kept.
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

    /**
     * Built once on first use and shared across failures. CreateErrorHandler replaces its confirm
     * action each time before showing it.
     */
    val tipDialog by lazy {
        TipDialog(this@CreateGameAct).apply {
            setTitleText("缺少门票")
            setContent("去购买门票")
        }
    }

    /**
     * Sends the form as a new competition room; exclusiveRoomId is the chat room made for it, or
     * empty when none is made.
     */
    fun create(
        name: String,
        gameEwmLink: String,
        roomPsw: String,
        gameTime: String,
        exclusiveRoomId: String,
        onSuc: (CreateGameResp) -> Unit = {}
    ) {
        // Reads every choice from the activity's fields at call time, so they must be set first.
        // position is always 0. Failures go to CreateErrorHandler, and the default onSuc does
        // nothing.
        myRoomsVm.createGame(
            name = name,
            qufu = gameName,
            gameId = gameId,
            bsId = joinNumber,
            mpId = ticketId,
            isJoin = joinMode,
            isReferee = typeId,
            gameTime = gameTime,
            position = 0,
            gameEwmLink = gameEwmLink,
            home_pwd = roomPsw,
            show_name = playerMode,
            show_rank = ownerMode,
            wz_hero = roomPassword,
            live_room_id = roomId,
            game_account_id = qufuName,
            exclusive_room_id = exclusiveRoomId,
            success = onSuc,
            failed = CreateErrorHandler(this)
        )
    }

    /**
     * Creates the room: first its chat room, then the game with that chat room's id; with
     * AppConfig.cacheSize set, the game alone.
     */
    fun createGame(
        name: String,
        gameEwmLink: String,
        roomPsw: String,
        gameTime: String,
        joinNumber: String,
        hostId: String,
        qufu: String,
        gameName: String
    ) {
        // When cacheSize is set, no chat room is made: the exclusive id is empty and success just
        // finishes. The joinNumber, hostId, qufu and gameName parameters are used only in the
        // other branch, where CreateGameCallback reads them.
        if (AppConfig.cacheSize) {
            create(name, gameEwmLink, roomPsw, gameTime, "", CreateGameSuccess { finish() })
        } else {
            // The game is only created if this call succeeds.
            sealMicServiceVm.createRoom(
                name = name,
                themePictureUrl = "",
                draralorRoomId = roomId,
                success = CreateRoomCallback(this, name, gameEwmLink, gameTime, roomPsw, CreateIfNeedChatRoomNoop(), joinNumber, hostId, qufu, gameName)
            )
        }
    }

    /**
     * Picking a type also clears the join-number label and value, so a number has to be chosen
     * again.
     */
    private class GameTypeDialog(private val act: CreateGameAct) : BottomChooseDialog(act) {
        override fun title(): String = "选择比赛类型"
        override fun onConfirmClicked(value: String, wheelIndex: Int) {
            act.binding.tvGameType.text = value
            act.gameTypes?.let {
                // The index is checked against the list kept in gameTypes, which GameTypeClick
                // fills just before showing.
                if (wheelIndex < it.size) {
                    act.apply { qufuId = it[wheelIndex].jl_type }
                }
            }
            act.binding.tvJoinNumber.text = ""
            act.joinNumber = act.noneValue
        }
    }

    /**
     * Used with lazy, so the dialog is built only on the first type click.
     */
    private class GameTypeDialogFactory(private val act: CreateGameAct) :
        () -> GameTypeDialog {
        override fun invoke(): GameTypeDialog {
            return GameTypeDialog(act)
        }
    }
    /**
     * Reloads the area list for the current game on every click and reuses the single lazy dialog.
     * A null response passes a null list.
     */
    private class QufuClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            if (act.gameId == act.noneValue) {
                toast("请选择游戏")
            } else {
                act.myRoomsVm.loadGameQufuList(act.gameId) { gameQufuResp ->
                    act.gameQufuDialogAdapter.setDataList(gameQufuResp?.list)
                    act.gameQufuDialogAdapter.show()
                }
            }
        }
    }

    /**
     * Stores the picked account's id in qufuName and shows its area and nickname, as
     * GameQufuDialog's inline callback does.
     */
    class QufuPickListener(private val act: CreateGameAct) : (BindAccountItem) -> kotlin.Unit {
        override fun invoke(item: BindAccountItem) {
            act.apply {
                qufuName = item.id.toString()
                binding.tvGameQufu.text = item.qufu + "   昵称 " + item.name
            }
        }
    }
    private class GameTypeClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            if (act.gameId == act.noneValue) {
                toast("请选择游戏")
            } else {
                act.myRoomsVm.loadGameTypeList(act.gameId) {
                    try {
                        // The list is stored before the dialog is filled, so a wheel index in the
                        // confirm maps to the same entries. Names are added in list order, so
                        // wheel index equals list index.
                        act.gameTypes = it?.list
                        act.gameTypeDialog.setDataList(it?.list?.let { list ->
                            val values = arrayListOf<String>()
                            list.forEach { item ->
                                values.add(item.name)
                            }
                            values
                        })
                        act.gameTypeDialog.show()
                    } catch (e: Exception) {
                        AppLogger.error(e.message.toString())
                    }
                }
            }
        }
    }

    private class JoinCompClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            act.apply {
                // The yes/no values are set after show, and index 0 is yes.
                val joinCompDialog = JoinCompDialog(act)
                joinCompDialog.show()
                joinCompDialog.setDataList(mutableListOf("是", "否"))
            }
        }

    }

    private class JoinCompDialog(private val act: CreateGameAct) : BottomChooseDialog(act){
        override fun title(): String = "是否参赛"
        override fun onConfirmClicked(value: String, wheelIndex: Int) {
            act.binding.tvIsJoinComp.text = value
            // 1 参赛， 0 不参赛
            act.joinMode = if (wheelIndex == 0) 1 else 0
        }
    }
    private class LinkClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            // Opens WebAct with course_url only when the response is non-null. A null response
            // does nothing.
            act.myRoomsVm.loadToturiasLink {
                it?.let { resp ->
                    act.startActivity(
                        Intent(act, WebAct::class.java).putExtra(
                            "url",
                            resp.course_url
                        )
                    )
                }
            }
        }
    }
    private class JudgeClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            act.apply {
               // A new dialog is built on every click. Index 0 is yes.
               val  judgeDialog = JudgeDialog(act)
                judgeDialog.show()
                judgeDialog.setDataList(mutableListOf("是", "否"))
            }
        }

    }

    private class JudgeDialog(private val act: CreateGameAct)  : BottomChooseDialog(act){
        override fun title(): String = "是否做裁判"
        override fun onConfirmClicked(value: String, wheelIndex: Int) {
            act.binding.tvIsJudge.text = value
// typeId 1 裁判
            act.typeId = if (wheelIndex == 0) {
                1
            }else
                0
        }

    }
}

/**
 * Turns the picked wheel index into gameId through chooseGameItems, which must list games in the
 * same order as the wheel.
 */
class ChooseGameDialog(private val act: CreateGameAct, context: Context) : BottomChooseDialog(context) {
    override fun onConfirmClicked(content: String, which: Int) {
        act.binding.tvChooseGame.text = content
        act.chooseGameItems?.let {
            // gameId is set before resetSelections, which leaves gameId untouched. If
            // chooseGameItems is null, the label changes but gameId keeps its old value.
            act.gameId = it[which].id
        }
        act.resetSelections()
    }

    override fun title(): String = "选择游戏"
}

/**
 * A create callback that discards the result.
 */
class IgnoreCreateGameResult : (CreateGameResp) -> Unit {
    override fun invoke(resp: CreateGameResp) = Unit
}

/**
 * Adapts a plain lambda to the create callback type and forwards the response unchanged.
 */
class CreateGameSuccess(private val success: (CreateGameResp) -> Unit) : (CreateGameResp) -> Unit {
    override fun invoke(resp: CreateGameResp) {
        success(resp)
    }
}

class CreateGameCallback(
    private val roomCallback: CreateRoomCallback,
    private val resp: CreateRoomResp
) : (CreateGameResp) -> Unit {
    /**
     * Runs after the game is created in the chat-room path. It calls the room callback's success
     * (a no-op as wired by createGame), then asks for a refresh with the chat room id.
     */
    override fun invoke(createResp: CreateGameResp) {
        roomCallback.success()
        roomCallback.act.sealMicServiceVm.notifyRefreshComp(resp.roomId)
        // For the one-on-one join value, it shows the prompt to enter the exclusive chat room and
        // finishes only when that prompt's callback runs. A null game_ewm is passed as empty. Any
        // other value finishes at once.
        if (roomCallback.joinNumber == GameType.WZ_1V1.value) {
            val type = parseGameType(roomCallback.joinNumber)
            val ewm = createResp.game_ewm ?: ""
            RoomManager.instance.showTipEnterExclusiveChatRoom(roomCallback.act, roomCallback.act.chatVm, roomCallback.act.sealMicServiceVm, resp.roomId, createResp.home_id, roomCallback.hostId, type, roomCallback.qufu, roomCallback.gameName, ewm, roomCallback.gameEwmLink) {
                roomCallback.act.finish()
            }
            return
        }
        roomCallback.act.finish()
    }
}

/**
 * Keeps the form arguments across the asynchronous room creation, and exposes the ones that
 * CreateGameCallback reads later.
 */
class CreateRoomCallback(
    val act: CreateGameAct,
    private val name: String,
    val gameEwmLink: String,
    private val gameTime: String,
    private val roomPsw: String,
    val success: () -> Unit,
    val joinNumber: String,
    val hostId: String,
    val qufu: String,
    val gameName: String
) : (CreateRoomResp) -> Unit {
    override fun invoke(resp: CreateRoomResp) {
        // The new chat room's id becomes the game's exclusive_room_id, and this callback is handed
        // on so the game result can reach it.
        act.create(name, gameEwmLink, roomPsw, gameTime, resp.roomId, CreateGameCallback(this, resp))
    }
}

class CreateErrorHandler(private val act: CreateGameAct) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Only code 10070 (missing ticket) gets a response, a tip whose confirm opens the props
        // mall; every other code is ignored.
        if (code == 10070) {
            // The confirm is set before show, so confirming opens the props mall with a from
            // extra.
            act.tipDialog.confirm = {
                act.startActivity(
                    Intent(
                        act,
                        PropsMallAct::class.java
                    ).putExtra("from", "创建房间")
                )
            }
            act.tipDialog.show()
        }
    }
}

/**
 * Does nothing. createGame passes it as CreateRoomCallback's success.
 */
class CreateIfNeedChatRoomNoop : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Passes the activity both as owner and as the dialog's context.
 */
class ChooseGameDialogInit(private val act: CreateGameAct) : () -> ChooseGameDialog {
    override fun invoke(): ChooseGameDialog = ChooseGameDialog(act, act)
}




class GameQufuDialog(private val act: CreateGameAct, context: Context) : BottomChooseDialog(context) {
    override fun onConfirmClicked(content: String, which: Int) {
        // Stores the picked area text as gameName, then asks for an account bound to this game and
        // area. qufuName changes only if that dialog's callback runs.
        act.gameName = content
        act.binding.tvGameQufu.text = content
        showBindAccountDialog(act, act.bindAccountVm, act.binding.tvChooseGame.text.toString(), act.gameName, act.gameId) {
            act.qufuName = it.id.toString()
            act.binding.tvGameQufu.text = "${it.qufu}   昵称 ${it.name}"
        }
    }

    override fun title(): String = "选择游戏区服"
}

/**
 * Used with lazy, so the area dialog is built on first use.
 */
class GameQufuDialogInit(private val act: CreateGameAct) : () -> GameQufuDialog {
    override fun invoke(): GameQufuDialog = GameQufuDialog(act, act)
}


/**
 * Turns the wheel index into ticketId through ticketItems, which must hold the same entries in the
 * same order as the wheel.
 */
class GameTicketDialog(private val act: CreateGameAct, context: Context) : BottomChooseDialog(context) {
    override fun onConfirmClicked(content: String, which: Int) {
        act.binding.tvTicket.text = content
        act.ticketItems?.let {
            // An index past the list leaves ticketId unchanged even though the label already shows
            // the new text.
            if (which < it.size) {
                act.ticketId = it[which].id
            }
        }
    }

    override fun title(): String = "选择门票"
}

class GameTicketDialogInit(private val act: CreateGameAct) : () -> GameTicketDialog {
    override fun invoke(): GameTicketDialog = GameTicketDialog(act, act)
}

/**
 * Provides the current host ViewModelStore.
 */
class ViewModelStoreProvider2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Reads the activity's store on each call instead of keeping one taken at construction.
     */
    override fun invoke() = activity.viewModelStore
}

/**
 * Provides the host's default ViewModel factory.
 */
class ViewModelFactoryProvider3(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the activity's default factory on each call.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/**
 * Provides the current host ViewModelStore.
 */
class ViewModelStoreProvider4(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}

/**
 * Provides the host's default ViewModel factory.
 */
class ViewModelFactoryProvider5(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/**
 * Provides the current host ViewModelStore.
 */
class ViewModelStoreProvider6(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}

/**
 * Provides the host's default ViewModel factory.
 */
class ViewModelFactoryProvider7(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/**
 * Provides the current host ViewModelStore.
 */
class ViewModelStoreProvider8(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}

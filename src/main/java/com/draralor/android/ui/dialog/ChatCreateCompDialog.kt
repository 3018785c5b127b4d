package com.draralor.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.net.BindAccountVM
import com.draralor.android.net.ChatVM
import com.draralor.android.net.MyRoomsVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.ChooseGameItem
import com.draralor.android.resp.GameJoinNumberItem
import com.draralor.android.resp.GameTicketItem
import com.draralor.android.resp.GameTypeListItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.chat.resp.CreateGameResp
import com.draralor.android.ui.competition.comp.CompRewardActivity
import com.draralor.android.view.TipDialog
import com.brirotia.dialog.base.MyOutLine
import com.brirotia.dialog.base.dp2px
import com.brirotia.dialog.expand.choosedate.BottomChooseDateTimeDialog
import com.brirotia.dialog.expand.choosedate.DateType
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import java.util.Calendar

class ChatCreateCompDialog(
    val act: FragmentActivity,
    val compListDialog: ChatCompListDialog2
) : BottomSheetDialog(act) {

    private var roomVm: MyRoomsVM? = null
    var bindAccountVm: BindAccountVM? = null
    var chooseGameItems: List<ChooseGameItem>? = null
    var gameTypes: List<GameTypeListItem>? = null
    var joinNumbers: List<GameJoinNumberItem>? = null
    var gameTickets: List<GameTicketItem>? = null

    // 未选择时的取值
    var unselected = 0
    var gameTypeIndex = unselected
    var gameIndex = unselected
    var playerCount = unselected
    var ticketIndex = unselected

    var gameTypeName = ""
    var zoneName = ""

    /**
     * Defaults until a picker or the 1v1 branch changes them. resetForm puts roomType and gameType
     * back to 0.
     */
    var roomType = 0
    var gameType = 0
    var matchType = 1
    var teamType = 1
    var remark = ""
    /**
     * Exposed as a read-only List. Callers cannot add tags through this type.
     */
    val tags: List<String> = ArrayList()
    /**
     * Built on first access, then reused for every missing-ticket prompt.
     */
    val tipDialog by lazy {
        val tipDialog = TipDialog(act)
        tipDialog.setTitleText("缺少门票")
        tipDialog.setContent("去购买门票")
        tipDialog
    }
    /**
     * The helpers are created lazily on first use and each keeps a reference to this dialog, so
     * they read and write its selection fields.
     */
    private val chooseGameHelper by lazy { ChooseGameDialog(this) }

    private val gameQufuHelper by lazy { GameQufuChooser(this) }
    private val gameTypeHelper by lazy { GameTypeChooser(this) }
    val joinNumberHelper by lazy { JoinNumberChooser(this) }
    private val gameTicketHelper by lazy { GameTicketChooser(this) }


    @SuppressLint("SetTextI18n", "CheckResult")
    fun bindView(
        gameId: Int,
        hostId: String,
        draralorRoomId: String,
        vm: MyRoomsVM,
        chatVM: ChatVM,
        bindAccountVM: BindAccountVM,
        chatServiceVM: SealMicServiceVM,
        is1v1: Boolean,
        success: () -> Unit
    ) {
        // The content must be set before the findViewById lookups below, or they return null and
        // the ?. calls skip the view.
        setContentView(R.layout.dialog_chat_comp)
        // Clipping the bottom-sheet container to a 10dp outline gives the sheet its rounded
        // corners. clipToOutline is required for the outline to actually clip.
        val view = delegate!!.findViewById<View>(com.download.library2.R.id.design_bottom_sheet)
        view?.clipToOutline = true
        view?.outlineProvider = MyOutLine(
            act.dp2px(10f)
        )
        // createRoom later sends gameIndex as the game id, so the id passed in here is the default
        // game.
        this.gameIndex = gameId
        roomVm = vm
        bindAccountVm = bindAccountVM

        val topGame = findViewById<LinearLayout>(R.id.content_top_game)
        val root = findViewById<LinearLayout>(R.id.content_layout)
        val content1V1 = findViewById<LinearLayout>(R.id.content_1V1)
        val chooseGame = findViewById<LinearLayout>(R.id.ll_game)
        val closeDialog = findViewById<LinearLayout>(R.id.close_dialog)
        val tvBindAccount = findViewById<TextView>(R.id.tv_bind_account)
        val countPlayer = findViewById<TextView>(R.id.tv_count_player)
        val toCourse = findViewById<TextView>(R.id.tv_course)
        val chooseCountPlayer = findViewById<TextView>(R.id.tv_choose_count_player)
        val gameTime = findViewById<TextView>(R.id.tv_choose_date)
        val matchTimeV1 = findViewById<TextView>(R.id.tv_namespace_time)
        val chooseRace = findViewById<TextView>(R.id.tv_choose_level)
        val tvChooseRoomType = findViewById<TextView>(R.id.tv_choose_room_type)
        val createChooseGame = findViewById<TextView>(R.id.tv_tip_choose_game)
        val createCountPlayer = findViewById<TextView>(R.id.tv_tip_count_player)
        val createCountPlayerTicket = findViewById<TextView>(R.id.tv_tip_count_player_x)
        val tvTimeYMD = findViewById<TextView>(R.id.tv_tip_choose_date)
        val tvTimeHM = findViewById<TextView>(R.id.tv_tip_namespace_time)
        val secondCountPlayer = findViewById<TextView>(R.id.tv_second_count_player)
        val tvCreate = findViewById<TextView>(R.id.tv_create)
        val tvCreateTip = findViewById<TextView>(R.id.tv_create_tip)
        val createGameRemark = findViewById<EditText>(R.id.et_create_competition_describe)
        val createGameName = findViewById<EditText>(R.id.et_create_competition_name)

        // 1v1 mode fixes roomType to 1 and shows "1V1". It locks the account label to a fixed game
        // and swaps the general content for the 1v1 layout. The remaining pickers get 1v1-specific
        // handlers.
        if (is1v1) {
            vm.checkCanCreateRoom(gameId.toString(), BindViewCallback2(topGame))
            tvBindAccount?.text = "王者荣耀"
            tvBindAccount?.isClickable = false
            root?.visibility = View.GONE
            content1V1?.visibility = View.VISIBLE
            toCourse?.setOnClickListener(
                ThrottleClickListener {
                    // A null link result opens nothing.
                    vm.loadToturiasLink {
                        if (it != null) {
                            act.startActivity(
                                Intent(act, WebAct::class.java)
                                    .putExtra("url", it.course_url)
                            )
                        }
                    }
                }
            )
            chooseCountPlayer?.text = "1V1"
            roomType = 1
            chooseCountPlayer?.setOnClickListener(
                ThrottleClickListener(
                    BindViewClick2(this, gameId, vm)
                )
            )
            gameTime?.setOnClickListener(
                ThrottleClickListener(
                    BindViewClick3(this, vm, gameId)
                )
            )
            matchTimeV1?.setOnClickListener(
                ThrottleClickListener(
                    BindViewClick4(this, matchTimeV1)
                )
            )
            chooseRace?.setOnClickListener(
                ThrottleClickListener(
                    BindViewClick5(this, chooseRace)
                )
            )
            tvChooseRoomType?.setOnClickListener(
                ThrottleClickListener(
                    BindViewClick6(this, vm, tvChooseRoomType)
                )
            )
        } else {
            tvBindAccount?.setOnClickListener(
                ThrottleClickListener(
                    BindViewClick7(this, vm, gameId)
                )
            )
            chooseCountPlayer?.setOnClickListener(
                ThrottleClickListener(
                    BindViewClick8(this, gameId, vm)
                )
            )
            gameTime?.setOnClickListener(
                ThrottleClickListener(
                    BindViewClick9(this, vm, gameId)
                )
            )

        }

        createChooseGame?.setOnClickListener(
            ThrottleClickListener(
                BindViewClick10(this, gameId, vm)
            )
        )

        createCountPlayer?.setOnClickListener(
            ThrottleClickListener(
                BindViewClick11(this, gameId, vm)
            )
        )

        createCountPlayerTicket?.setOnClickListener(
            ThrottleClickListener {
                // The checks run in order (game, player count, ticket). Only the first missing one
                // is toasted before returning, so the reward screen opens only when all three are
                // non-zero.
                if (gameId == unselected) {
                    "请选择游戏".toast()
                    return@ThrottleClickListener
                }
                if (playerCount == unselected) {
                    "请选择参与人数".toast()
                    return@ThrottleClickListener
                }

                if (ticketIndex == unselected) {
                    "请选择门票".toast()
                    return@ThrottleClickListener
                }

                CompRewardActivity.start(
                    act,
                    gameId,
                    playerCount,
                    ticketIndex
                )
            }
        )
        tvTimeYMD?.setOnClickListener(
            ThrottleClickListener {
                var dateDialog = BottomChooseDateTimeDialog(act!!)
                dateDialog.show()
                //字体颜色
                dateDialog.setWheelViewStyle(Color.parseColor("#999999"), Color.parseColor("#333333"), 16)
                // The date is written as year-month-day exactly as the picker reports it, with no
                // padding.
                dateDialog.setOnChooseDateConfirmListener { year, month, day, hour, minute, second ->
                    tvTimeYMD.setText("${year}-${month}-${day}")
                }
            })

        tvTimeHM?.setOnClickListener(
            ThrottleClickListener {
                val dateDialog = BottomChooseDateTimeDialog(act!!)
                dateDialog.setDateType(DateType.hour_min)
                dateDialog.setLoop(false, true, true, true, true, true)
                dateDialog.show()
                //字体颜色
                dateDialog.setWheelViewStyle(Color.parseColor("#999999"), Color.parseColor("#333333"), 16)
                // Preselect the time 16 minutes from now, carrying into the hour and wrapping past
                // midnight. For example, 10:50 gives minute 66, so the wheels show 11:06, and
                // 23:50 shows 00:06.
                var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                var min = Calendar.getInstance().get(Calendar.MINUTE)
                // 默认选中16分钟之后的时间
                min += 16
                if (min >= 60) {
                    dateDialog.setWvMinCurItem(min - 60)
                    hour += 1
                    if (hour >= 24) {
                        dateDialog.setWvHourCurItem(hour - 24)
                    } else {
                        dateDialog.setWvHourCurItem(hour)
                    }
                } else {
                    dateDialog.setWvMinCurItem(min)
                    dateDialog.setWvHourCurItem(hour)
                }
                // These lambda parameters shadow the outer hour, so the label shows the picked
                // time, not the preselected one. Values are not zero-padded, so 9:05 shows as
                // "9:5".
                dateDialog.setOnChooseDateConfirmListener { year, month, day, hour, minute, second ->
                    tvTimeHM?.text = "$hour:$minute"
                }
            }
        )

        chooseGame?.setOnClickListener(
            ThrottleClickListener(
                BindViewClick15(this, countPlayer)
            )
        )

        closeDialog?.setOnClickListener(
            ThrottleClickListener(
                BindViewClick16(this, secondCountPlayer)
            )
        )

        // The create handler receives every input view and view model, plus is1v1. It can then
        // validate and read the form on tap rather than at bind time.
        tvCreate?.setOnClickListener(
            ThrottleClickListener(
                BindViewClick17(
                    this, createGameRemark, tvBindAccount, createCountPlayer, createChooseGame, chooseCountPlayer,
                    secondCountPlayer, gameTime, tvTimeYMD, tvTimeHM, countPlayer, tvCreateTip, is1v1, bindAccountVM,
                    gameId, createGameName, chatServiceVM, draralorRoomId, success, chatVM, hostId
                )
            )
        )
    }

    /**
     * Sends the current form state as a create-game request. The result goes to function on
     * success; failure is passed to CreateRoomError with this dialog.
     */
    fun createRoom(
        accountId: String,
        gameName: String,
        gameTicket: String,
        targetAccountId: String,
        targetGameId: String,
        img: String,
        function: (CreateGameResp) -> Unit
    ) {
       // All selections come from this dialog's fields, not from parameters. gameTicket is sent as
       // qufuId and targetAccountId as customId. Nothing is sent while roomVm is null, which holds
       // until bindView has run.
       roomVm?.createGame(
            accountId,
            zoneName,
            gameId = this.gameIndex,
            countId = this.playerCount,
            ticketId = this.ticketIndex,
            type = roomType,
            game_type = this.gameType,
            targetGameId,
            iosTag = 0,
            qufuId = gameTicket,
            customId = targetAccountId,
            matchType = matchType,
            teamType = teamType,
            remark = this.remark,
            gameName = gameName,
            game_type_name = gameTypeName,
            img = img,
            CreateRoomSuccess(function),
            CreateRoomError(this)
        )
    }



    /**
     * Clears the labels and the type, player-count and ticket selections. gameIndex, matchType,
     * teamType and remark keep their values, so the game chosen in bindView survives a reset.
     */
    fun resetForm() {
        findViewById<TextView>(R.id.tv_tip_choose_game)?.text = ""
        findViewById<TextView>(R.id.tv_tip_count_player)?.text = ""
        findViewById<TextView>(R.id.tv_choose_count_player)?.text = ""
        findViewById<TextView>(R.id.tv_choose_date)?.text = ""
        findViewById<TextView>(R.id.tv_count_player)?.text = ""
        findViewById<TextView>(R.id.tv_second_count_player)?.text = ""
        gameTypeIndex = unselected
        playerCount = unselected
        ticketIndex = unselected

        gameTypeName = ""
        zoneName = ""

        roomType = 0
        gameType = 0
    }


}

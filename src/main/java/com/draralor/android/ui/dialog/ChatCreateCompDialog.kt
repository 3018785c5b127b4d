/*
 * Builds a bottom-sheet form for setting up a competition from a chat room. bindView must run
 * first: it sets the layout, keeps the view models and attaches a throttled click handler to each
 * field. Most handlers are objects that receive this dialog, and its public selection fields are
 * what createRoom later sends. The is1v1 flag decides which panel is visible and which handlers
 * the player-count and time fields get. The create button passes its views and callbacks to
 * CreateRoomClick, and resetForm clears the tips and most selections.
 */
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import java.util.Calendar

class ChatCreateCompDialog(
    val activity: FragmentActivity,
    val compListDialog: ChatCompListDialog2
) : BottomSheetDialog(activity) {

    /**
     * Stays null until bindView stores the rooms view model, so createRoom sends nothing before
     * that.
     */
    private var roomVm: MyRoomsVM? = null
    var bindAccountVm: BindAccountVM? = null
    /**
     * These lists are null at construction and nothing shown here fills them.
     */
    var chooseGameItems: List<ChooseGameItem>? = null
    var gameTypes: List<GameTypeListItem>? = null
    var joinNumbers: List<GameJoinNumberItem>? = null
    var gameTickets: List<GameTicketItem>? = null

    // 未选择时的取值
    val defaultSelection = 0
    /**
     * A value of 0 means nothing has been chosen, which is what the ticket-reward check tests for.
     * gameIndex is set from the gameId passed to bindView, and resetForm leaves it unchanged.
     */
    var gameTypeIndex = defaultSelection
    var gameIndex = defaultSelection
    var playerCount = defaultSelection
    var ticketIndex = defaultSelection

    /**
     * Sent as game_account_id by createRoom; zoneName is sent as the zone argument.
     */
    var gameTypeName = ""
    var zoneName = ""

    /**
     * Sent as isJoin. It is set to 1 in the 1v1 branch of bindView and back to 0 by resetForm.
     */
    var roomType = 0
    /**
     * Sent as isReferee; resetForm also puts it back to 0.
     */
    var gameType = 0
    /**
     * Sent as show_name, and teamType as show_rank. Both start at 1, and resetForm does not touch
     * them.
     */
    var matchType = 1
    var teamType = 1
    var remark = ""
    val heroNames = ArrayList<String>()
    var specialHeroName = ""
    val tags: List<String> = ArrayList()
    /**
     * The TipDialog is built and titled only on first access, so opening this form alone creates
     * no tip dialog.
     */
    val tipDialog by lazy {
        val tipDialog = TipDialog(activity)
        tipDialog.setTitleText("缺少门票")
        tipDialog.setContent("去购买门票")
        tipDialog
    }
    /**
     * Each helper below is created lazily on first use and gets this dialog passed to its provider
     * or factory.
     */
    val chooseGameDialog by lazy(ChooseGameDialogProvider(this))

    val gameQufuHelper by lazy(GameQufuChooserFactory(this))
    val gameTypeHelper by lazy(GameTypeChooserFactory(this))
    val joinNumberHelper by lazy(JoinNumberChooserFactory(this))
    val gameTicketHelper by lazy(GameTicketChooserFactory(this))


    /**
     * Wires the form once per call. Calling it again sets the content view again and replaces
     * every listener.
     */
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
        setContentView(R.layout.dialog_chat_comp)
        // Reaches the sheet container through the dialog delegate and clips it to an outline built
        // from 10dp converted to pixels.
        val view = delegate!!.findViewById<View>(com.download.library2.R.id.design_bottom_sheet)
        view?.clipToOutline = true
        view?.outlineProvider = MyOutLine(
            activity.dp2px(10f)
        )
        // Treats the incoming gameId as the chosen game, so a gameId of 0 counts as no game for
        // the reward check below.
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

        // The 1v1 layout hides the general content panel, shows the 1v1 panel and fixes the game
        // label as text that cannot be clicked.
        if (is1v1) {
            // RoomPswVisibility receives the top game panel, so the room check decides what
            // happens to that view.
            vm.checkCanCreateRoom(gameId.toString(), RoomPswVisibility(topGame))
            tvBindAccount?.text = "王者荣耀"
            tvBindAccount?.isClickable = false
            root?.visibility = View.GONE
            content1V1?.visibility = View.VISIBLE
            toCourse?.setOnClickListener(
                ThrottleClickListener {
                    // Opens the web page only when the tutorial-link result is non-null; a null
                    // result does nothing.
                    vm.loadToturiasLink {
                        if (it != null) {
                            activity.startActivity(
                                Intent(activity, WebAct::class.java)
                                    .putExtra("url", it.course_url)
                            )
                        }
                    }
                }
            )
            chooseCountPlayer?.text = "1V1"
            // The 1v1 flow preselects the 1V1 label and marks roomType 1, which createRoom sends
            // as isJoin.
            roomType = 1
            chooseCountPlayer?.setOnClickListener(
                ThrottleClickListener(
                    JoinNumberClick(this, gameId, vm)
                )
            )
            // The time field opens GameTicketClick here, while the other branch uses TicketClick
            // for the same view.
            gameTime?.setOnClickListener(
                ThrottleClickListener(
                    GameTicketClick(this, vm, gameId)
                )
            )
            matchTimeV1?.setOnClickListener(
                ThrottleClickListener(
                    IdentityClick(this, matchTimeV1)
                )
            )
            chooseRace?.setOnClickListener(
                ThrottleClickListener(
                    LevelChooseClick(this, chooseRace)
                )
            )
            tvChooseRoomType?.setOnClickListener(
                ThrottleClickListener(
                    SpecialHeroClick(this, vm, tvChooseRoomType)
                )
            )
        } else {
            // Outside 1v1, the game label becomes a chooser through ChooseGameClick instead of
            // showing fixed text.
            tvBindAccount?.setOnClickListener(
                ThrottleClickListener(
                    ChooseGameClick(this, vm, gameId)
                )
            )
            chooseCountPlayer?.setOnClickListener(
                ThrottleClickListener(
                    JoinNumberClick(this, gameId, vm)
                )
            )
            gameTime?.setOnClickListener(
                ThrottleClickListener(
                    TicketClick(this, vm, gameId)
                )
            )

        }

        createChooseGame?.setOnClickListener(
            ThrottleClickListener(
                QufuClickAction(this, gameId, vm)
            )
        )

        createCountPlayer?.setOnClickListener(
            ThrottleClickListener(
                GameTypeClickAction(this, gameId, vm)
            )
        )

        createCountPlayerTicket?.setOnClickListener(
            ThrottleClickListener {
                // The checks run in order (game, then player count, then ticket), so only the
                // first missing choice is reported. The reward screen opens only when all three
                // are non-zero.
                if (gameIndex == defaultSelection) {
                    toast("请选择游戏")
                    return@ThrottleClickListener
                }
                if (playerCount == defaultSelection) {
                    toast("请选择参与人数")
                    return@ThrottleClickListener
                }

                if (ticketIndex == defaultSelection) {
                    toast("请选择门票")
                    return@ThrottleClickListener
                }

                CompRewardActivity.start(
                    activity,
                    gameIndex,
                    playerCount,
                    ticketIndex
                )
            }
        )
        tvTimeYMD?.setOnClickListener(
            ThrottleClickListener {
                // Each click builds a new picker. The confirmed date is written as year-month-day
                // with no zero padding, and time parts are ignored.
                var dateDialog = BottomChooseDateTimeDialog(activity!!)
                dateDialog.show()
                //字体颜色
                dateDialog.setWheelViewStyle(Color.parseColor("#999999"), Color.parseColor("#333333"), 16)
                dateDialog.setOnChooseDateConfirmListener { year, month, day, hour, minute, second ->
                    tvTimeYMD.setText("${year}-${month}-${day}")
                }
            })

        tvTimeHM?.setOnClickListener(
            ThrottleClickListener {
                val dateDialog = BottomChooseDateTimeDialog(activity!!)
                // Restricts the picker to hour and minute before it is shown.
                dateDialog.setDateType(DateType.hour_min)
                dateDialog.setLoop(false, true, true, true, true, true)
                dateDialog.show()
                //字体颜色
                dateDialog.setWheelViewStyle(Color.parseColor("#999999"), Color.parseColor("#333333"), 16)
                // Preselects the current time plus 16 minutes. For example, 10:20 gives 36 with no
                // carry, so the wheels land on 10:36. At 23:50, 50+16=66 becomes minute 6, and
                // hour 24 wraps to 0, giving 0:06.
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
                // Writes the chosen hour and minute without padding, so 9 and 5 appear as 9:5.
                dateDialog.setOnChooseDateConfirmListener { year, month, day, hour, minute, second ->
                    tvTimeHM?.text = "$hour:$minute"
                }
            }
        )

        // ParticipateChoice and JudgeChoice each get this dialog and the label they work with.
        chooseGame?.setOnClickListener(
            ThrottleClickListener(
                ParticipateChoice(this, countPlayer)
            )
        )

        closeDialog?.setOnClickListener(
            ThrottleClickListener(
                JudgeChoice(this, secondCountPlayer)
            )
        )

        // CreateRoomClick gets every input view, the 1v1 flag, the view models, the room ids and
        // the success callback. It is the only path shown here from the create button to the
        // request.
        tvCreate?.setOnClickListener(
            ThrottleClickListener(
                CreateRoomClick(
                    this, createGameRemark, tvBindAccount, createCountPlayer, createChooseGame, chooseCountPlayer,
                    secondCountPlayer, gameTime, tvTimeYMD, tvTimeHM, countPlayer, tvCreateTip, is1v1, bindAccountVM,
                    gameId, createGameName, chatServiceVM, draralorRoomId, success, chatVM, hostId
                )
            )
        )
    }

    /** The form opens whole, its 创建 in sight; a drag down closes it. */
    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, a downward drag goes straight to hidden and skips the collapsed
        // height.
        behavior.skipCollapsed = true
    }

    /**
     * Sends the current form state as a create-game request for the chat room roomId just made.
     * The result goes to function on success; a failure code goes to PropsMallRedirect with this
     * dialog.
     */
    fun createRoom(
        roomName: String,
        draralorRoomId: String,
        gameEwmLink: String,
        roomPsw: String,
        gameTime: String,
        roomId: String,
        function: (CreateGameResp) -> Unit
    ) {
       // The selections come from this dialog's fields. Nothing is sent while roomVm is null,
       // which holds until bindView has run.
       roomVm?.createGame(
            roomName,
            zoneName,
            gameId = this.gameIndex,
            bsId = this.gameTypeIndex,
            mpId = this.ticketIndex,
            isJoin = roomType,
            isReferee = this.gameType,
            gameTime = gameTime,
            position = this.playerCount,
            gameEwmLink = gameEwmLink,
            home_pwd = roomPsw,
            show_name = matchType,
            show_rank = teamType,
            wz_hero = specialHeroName,
            live_room_id = draralorRoomId,
            game_account_id = gameTypeName,
            exclusive_room_id = roomId,
            success = CreateRoomSuccessCallback(function),
            failed = PropsMallRedirect(this)
        )
    }



    /**
     * Empties the tip and choice labels and puts the type, player-count and ticket selections back
     * to 0, along with names, roomType and gameType. gameIndex, matchType, teamType, remark and
     * the hero fields keep their values.
     */
    fun resetForm() {
        findViewById<TextView>(R.id.tv_tip_choose_game)?.text = ""
        findViewById<TextView>(R.id.tv_tip_count_player)?.text = ""
        findViewById<TextView>(R.id.tv_choose_count_player)?.text = ""
        findViewById<TextView>(R.id.tv_choose_date)?.text = ""
        findViewById<TextView>(R.id.tv_count_player)?.text = ""
        findViewById<TextView>(R.id.tv_second_count_player)?.text = ""
        gameTypeIndex = defaultSelection
        playerCount = defaultSelection
        ticketIndex = defaultSelection

        gameTypeName = ""
        zoneName = ""

        roomType = 0
        gameType = 0
    }


}

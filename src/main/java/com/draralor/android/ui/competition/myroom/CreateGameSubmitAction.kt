/*
 * Checks the create-game form on the activity's binding, then creates the room either directly or
 * after a confirm layer. invoke reads every field first, then checks them in order and stops with
 * a toast at the first empty or invalid one. act.onlyWz1v1 picks the branch: that path needs only
 * a room link and opens a DialogLayer bound by CreateGameSubmitActionViewHolder. The holder calls
 * act.createGame once its notice is ticked. Other rooms also need the join, judge and time fields,
 * with the match at least 15 minutes ahead, and call act.createGame directly.
 */
package com.draralor.android.ui.competition.myroom

import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.chat.mic.ThrottleClickListener
import app.prefs.AppSettings
import com.draralor.android.R
import com.draralor.android.resp.toast
import com.draralor.android.ui.helper.showBindAccountDialog
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Implements a no-argument function type; act is public so the confirm layer's binder can reach
 * the activity through this action.
 */
class CreateGameSubmitAction(val act: CreateGameAct) : () -> Unit {
    override fun invoke() {
        val title = act.binding.edName.text.toString()
        val qufuName = act.binding.tvChooseGame.text.toString()
        val type = act.binding.tvGameType.text.toString()
        val qufu = act.binding.tvGameQufu.text.toString()
        val numer = act.binding.tvJoinNumber.text.toString()
        val juge = act.binding.tvIsJudge.text.toString()
        val ticket = act.binding.tvTicket.text.toString()
        val timeYMD = act.binding.tvTimeYMD.text.toString()
        val timeHM = act.binding.tvTimeHM.text.toString()
        val isCompStr = act.binding.tvIsJoinComp.text.toString()
        val roomUrl = act.binding.tvRoomLink.text.toString()
        // Only one toast is shown per tap. The game check tests tvGameType's text, while
        // tvChooseGame's text is the value kept as qufuName.
        if (title.isEmpty()) {
            toast("请输入标题")
            return
        }
        if (type.isEmpty()) {
            toast("请选择游戏")
            return
        }
        if (qufu.isEmpty()) {
            toast("请选择游戏区服账号")
            return
        }
        if (numer.isEmpty()) {
            toast("请选择参赛人数")
            return
        }
        if (ticket.isEmpty()) {
            toast("请选择门票")
            return
        }
        // On the onlyWz1v1 path the join, judge and time fields are never checked.
        if (act.onlyWz1v1) {
            if (roomUrl.isEmpty()) {
                toast("请输入房间链接")
                return
            }
        } else {
            //其余房间必须选择时间
            if (isCompStr.isEmpty()) {
                toast("请选择是否参赛")
                return
            }
            if (juge.isEmpty()) {
                toast("请选择是否作为裁判")
                return
            }
            if (timeYMD.isEmpty()) {
                toast("请选择参赛时间（年月日）")
                return
            }
            if (timeHM.isEmpty()) {
                toast("请选择参赛时间（时分）")
                return
            }
            val matchTimeStr = timeYMD + " " + timeHM
            // Both branches require the match to be at least 15 minutes after now. With now at
            // 10:00, 10:10 is refused and 10:15 passes, because isBefore is strict.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                val parsedTime = LocalDateTime.parse(matchTimeStr, formatter)
                val minimumTime = LocalDateTime.now().plusMinutes(15)
                if (parsedTime.isBefore(minimumTime)) {
                    toast("请选择合理的比赛时间")
                    return
                }
            } else {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
                // The 15-minute check runs only when parse returns a date. 15 * 60 * 1000 is
                // 900000 ms, and a time equal to now plus that passes.
                val parsedDate = formatter.parse(matchTimeStr)
                if (parsedDate != null) {
                    val matchTime = parsedDate.time
                    val currentTime = System.currentTimeMillis()
                    val minimumTimeDiff = 15 * 60 * 1000 // 15 minutes in milliseconds
                    if (matchTime < currentTime + minimumTimeDiff) {
                        toast("请选择合理的比赛时间")
                        return
                    }
                }
            }
        }

        // onlyWz1v1 rooms send an empty match time; other rooms send the "yyyy-MM-dd HH:mm" text
        // that was just checked.
        var matchTime = timeYMD + " " + timeHM
        if (act.onlyWz1v1) {
            matchTime = ""
            //选择“不限制”时置空
            if (act.roomPassword == "不限制") {
                act.roomPassword = ""
            }
        }

        // Showing the bind dialog stops this method; the steps below do not run.
        if (act.qufuName.isEmpty()) {
            //先检查用户的这个账号是否有绑定
            val game = act.binding.tvChooseGame.text.toString()
            // This tests the activity's qufuName field, not the local qufuName read from
            // tvChooseGame.
            showBindAccountDialog(act, act.bindAccountVm, game, act.gameName, act.gameId, CreateGameAct.QufuPickListener(act))
            return
        }


        //============创建房间===================================================================
        val roomPsw = act.binding.edRoomPsw.text.toString()
        // An empty password is allowed; otherwise only length is tested, so "123" is refused while
        // "1234" and "12345" pass.
        if (roomPsw.isNotEmpty() && roomPsw.length < 4) {
            toast("请设置4位数字密码")
            return
        }

        if (act.onlyWz1v1) {
            // The WZ path ends here; the view holder later calls createGame with the cleared match
            // time and the stored user id as playerId.
            val dialog: DialogLayer = AnyLayer.dialog(act)
            dialog.contentView(R.layout.dialog_wz_comfig)
            dialog.backgroundDimDefault()
            dialog.bindData(
                CreateGameSubmitActionViewHolder(
                    title,
                    roomUrl,
                    matchTime,
                    roomPsw,
                    numer,
                    qufu,
                    qufuName,
                    this
                )
            )
            dialog.show()
            return
        }

        val playerId: String
        // typeId 1 sends the current user's id as playerId; any other typeId sends an empty
        // string.
        if (act.typeId == 1) {
            val authInfo = AppSettings.getInstance().userId
            playerId = authInfo
        } else {
            playerId = ""
        }
        act.createGame(title, roomUrl, roomPsw, matchTime, numer, playerId, qufu, qufuName)
    }
}

/**
 * Binds the WZ 1v1 confirm layer: the notice must be ticked before the room is created with the
 * form's values.
 */
class CreateGameSubmitActionViewHolder(
    private val title: String,
    private val roomUrl: String,
    private val matchTime: String,
    private val roomPsw: String,
    private val numer: String,
    private val qufu: String,
    private val qufuName: String,
    private val action: CreateGameSubmitAction
) : Layer.DataBinder {
    override fun bindData(layer: Layer) {
        // alRead lives only in this binding, so each time the layer binds, the notice starts
        // unticked.
        val act = action.act
        // 是否已勾选阅读须知
        var alRead = false
        // Each tap swaps the tick icon and the join button background, then toggles alRead, so the
        // first tap shows the ticked state.
        layer.getView<LinearLayout>(R.id.ll_agree)?.setOnClickListener(ThrottleClickListener {
            if (alRead) {
                layer.getView<ImageView>(R.id.iv_choose)?.setImageResource(R.drawable.icon_unchoose)
                layer.getView<TextView>(R.id.tv_join_game)?.background = AppCompatResources.getDrawable(act, R.drawable.shape_bottom_join_game_unchoose)
            }else {
                layer.getView<ImageView>(R.id.iv_choose)?.setImageResource(R.mipmap.icon_choose)
                layer.getView<TextView>(R.id.tv_join_game)?.background = AppCompatResources.getDrawable(act, R.drawable.shape_bottom_join_game)
            }
            alRead = !alRead
        })
        layer.getView<TextView>(R.id.tv_join_game)?.setOnClickListener(ThrottleClickListener {
            // Creation runs only once the notice is checked; the layer closes as it starts.
            if (alRead) {
                val userId = AppSettings.getInstance().userId
                layer.dismiss()
                // Unlike the direct path, the user id is sent here whatever act.typeId is.
                act.createGame(title, roomUrl, roomPsw, matchTime, numer, userId, qufu, qufuName)
            } else {
                toast("请阅读须知，并勾选已阅读")
            }
        })
    }
}

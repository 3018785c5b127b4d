/*
 * When invoked, reads every field of the competition-creation form, validates them in a fixed
 * order and stops at the first failure with a toast. If validation passes, it either opens the
 * bind-account guide, shows NeedKnowDialog on the 1v1-only path, or asks chatServiceVM to create a
 * room and hands the result to OnRoomCreated. The class is a no-argument function type, so it can
 * be passed as a click handler. The follow-up objects receive this instance and read the dialog
 * and view models back from it. The game time travels in a Ref.ObjectRef, so its value can be
 * blanked on the 1v1 path before it is passed on.
 */
package com.draralor.android.ui.dialog

import android.os.Build
import android.widget.EditText
import android.widget.TextView

import com.draralor.android.net.BindAccountVM
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.helper.showBindAccountDialog

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import kotlin.jvm.internal.Ref

class CreateRoomClick(
    val dialog: ChatCreateCompDialog,
    val edName: EditText?,
    val tvChooseGame: TextView?,
    val tvGameType: TextView?,
    val tvGameQufu: TextView?,
    val tvJoinNumber: TextView?,
    val tvIsJudge: TextView?,
    val tvTicket: TextView?,
    val tvTimeYMD: TextView?,
    val tvTimeHM: TextView?,
    /**是否参赛 */
    val tvIsJoinComp: TextView?,
    val tvRoomLink: TextView?,
    val onlyCreateWZ1V1: Boolean,
    val bindAccountVM: BindAccountVM,
    val gameId: Int,
    val edRoomPsw: EditText?,
    val chatServiceVM: SealMicServiceVM,
    val draralorRoomId: String,
    val success: () -> Unit,
    val chatVM: ChatVM,
    val hostId: String,
) : () -> Unit {

    override fun invoke() {
        // Every view is dereferenced with !!, so all of them must be set before the click, or a
        // NullPointerException is thrown.
        val strName = edName!!.text.toString()
        val roomTitle = tvChooseGame!!.text.toString()
        val gameType = tvGameType!!.text.toString()
        val gameQuFu = tvGameQufu!!.text.toString()
        val joinNumer = tvJoinNumber!!.text.toString()
        val isJudge = tvIsJudge!!.text.toString()
        val tickets = tvTicket!!.text.toString()
        val gameTime = tvTimeYMD!!.text.toString()
        val gameTimeHm = tvTimeHM!!.text.toString()
        val isJoinComp = tvIsJoinComp!!.text.toString()
        val gameEwmlink = tvRoomLink!!.text.toString()
        // Only the first matching branch runs. The 1v1-only path needs a room link but skips the
        // join-competition, judge and time checks.
        when {
            strName.isEmpty() -> {
                toast("请输入标题")
                return
            }
            gameType.isEmpty() -> {
                toast("请选择游戏")
                return
            }
            gameQuFu.isEmpty() -> {
                toast("请选择游戏区服账号")
                return
            }
            joinNumer.isEmpty() -> {
                toast("请选择参赛人数")
                return
            }
            tickets.isEmpty() -> {
                toast("请选择门票")
                return
            }
            onlyCreateWZ1V1 && gameEwmlink.isEmpty() -> {
                toast("请输入房间链接")
                return
            }
            !onlyCreateWZ1V1 && isJoinComp.isEmpty() -> {
                toast("请选择是否参赛")
                return
            }
            !onlyCreateWZ1V1 && isJudge.isEmpty() -> {
                toast("请选择是否作为裁判")
                return
            }
            !onlyCreateWZ1V1 && gameTime.isEmpty() -> {
                toast("请选择参赛时间（年月日）")
                return
            }
            !onlyCreateWZ1V1 && gameTimeHm.isEmpty() -> {
                toast("请选择参赛时间（时分）")
                return
            }
            // On API 26 and above, the joined text must match yyyy-MM-dd HH:mm or
            // LocalDateTime.parse throws. The start must be at least 15 minutes away: at 10:00,
            // 10:14 is rejected and 10:15 passes, since isBefore is strict.
            !onlyCreateWZ1V1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val parseTime = LocalDateTime.parse(
                    "${gameTime} ${gameTimeHm}",
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                )
                if (parseTime.isBefore(LocalDateTime.now().plusMinutes(15))) {
                    // 比赛时间 之前，不能选当前时间
                    toast("请选择合理的比赛时间")
                    return
                }
            }
            // Below API 26, the same 15-minute rule is checked in epoch milliseconds: 15 * 60_000
            // = 900000 ms added to the current time.
            !onlyCreateWZ1V1 -> {
                val formatDate = "${gameTime} ${gameTimeHm}"
                val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val parse: Date? = sdf.parse(formatDate)
                if (parse != null) {
                    val millis = parse.time
                    if (millis < System.currentTimeMillis() + 15 * 60_000) {
                        toast("请选择合理的比赛时间")
                        return
                    }
                }
            }
        }

        // The combined "date time" text is held in a mutable holder. The 1v1 path clears it and
        // turns a remark of "不限制" into an empty string.
        val gameTimeRef = Ref.ObjectRef<String>()
        gameTimeRef.element = "$gameTime $gameTimeHm"
        if (onlyCreateWZ1V1) {
            gameTimeRef.element = ""
            if (dialog.remark == "不限制") {
                dialog.remark = ""
            }
        }
        // 为空时弹出绑定账号引导 dialog
        if (dialog.gameTypeName.isEmpty()) {
            // The bind-account dialog is shown and creation stops here.
            val gameName = tvChooseGame!!.text.toString()
            // BindAccountSelected receives this handler, so the bind-account flow can reach the
            // same form state.
            showBindAccountDialog(
                dialog.activity,
                bindAccountVM,
                gameName,
                dialog.zoneName,
                gameId,
                BindAccountSelected(this),
            )
            return
        }
        val strPsw = edRoomPsw!!.text.toString()
        // An empty password is accepted. One to three characters, such as "12", is rejected with
        // nothing created, while "1234" passes. Only the length is checked here.
        if (strPsw.isNotEmpty() && strPsw.length < 4) {
            toast("请设置4位数字密码")
        } else if (onlyCreateWZ1V1) {
            // On the 1v1 path, no room is created directly. The collected values go to
            // NeedKnowDialog together with this handler.
            NeedKnowDialog(
                strName,
                gameEwmlink,
                gameTimeRef,
                strPsw,
                gameQuFu,
                roomTitle, 2131493039, dialog.context,
                this@CreateRoomClick,
            ).show()
        } else {
            // Room creation is asynchronous. OnRoomCreated continues the flow once the service
            // delivers a CreateRoomResp.
            chatServiceVM.createRoom(
                strName,
                "",
                draralorRoomId,
                1,
                OnRoomCreated(
                    strName,
                    gameEwmlink,
                    gameTimeRef,
                    strPsw,
                    this@CreateRoomClick,
                ),
            )
        }
    }
}

/*
 * Wraps the competition-room server calls in a view model. Each method builds a parameter map,
 * passes a service lambda to the inherited launch helper, and forwards the result to the caller's
 * callback. The class keeps no fields of its own, so its methods are independent and need no
 * particular call order. enterName does more than the others: on known failure codes it opens the
 * props mall, and on completion it dismisses the loading dialog and may show a dialog linking to
 * the room's enrollment record.
 */
package com.draralor.android.net

import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.JoinUsersResp
import com.draralor.android.resp.ResponseCode
import com.draralor.android.resp.RewardResp
import com.draralor.android.ui.base.BaseVM
import com.draralor.android.ui.competition.enr.EnterNameRecordDetailAct
import com.draralor.android.ui.props.PropsMallAct
import com.github.forjrking.drawable.ShapeBuilder
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class CompRoomDetailVM : BaseVM() {
    /**
     * Fetches room details for homeId and passes the response from launch straight to success
     * without checking it.
     */
    fun compRoomDetail(
        homeId: Int,
        success: (resp: CompRoomDetailResp) -> Unit
    ) {
        launch(
            service = {
                apiService().compRoomDetail(
                    mapOf(
                        "home_id" to homeId
                    )
                )
            },
            success = { success(it) },
        )
    }

    /**
     * Enrolls a game account in a room. position defaults to 0 and success to a no-op, so callers
     * can skip the callback. The activity is needed both to start screens after a failure and to
     * host the follow-up dialog.
     */
    fun enterName(
        activity: FragmentActivity,
        gameAccountId: String,
        homeId: Int,
        gameId: String,
        position: Int = 0,
        success: () -> Unit = {}
    ) {
        launch(
            service = {
                apiService().enterName(
                    mapOf(
                        "game_zh_id" to gameAccountId,
                        "home_id" to homeId,
                        "game_id" to gameId,
                        "position" to position
                    )
                )
            },
            success = { success() },
            fail = {
                when (it) {
                    // When the server reports a missing ticket, the user is sent to the props mall
                    // with a "from" extra marking where they came from.
                    ResponseCode.MISS_TICKET.code -> {
                        activity.startActivity(
                            Intent(
                                activity,
                                PropsMallAct::class.java
                            ).putExtra("from", "创建房间")
                        )
                    }

                    ResponseCode.NO_UPLOAD_GRADE.code -> {

                    }
                }
            },
            complete = { resp ->
                loadingDialog().dismiss()
                if (null != resp?.home_id) {
                    // Dialog that leads to the enrollment record of the room
                    AnyLayer.dialog(activity).apply {
                        // The dialog is built only when the completion response carries a non-null
                        // home_id, and the loading dialog is dismissed just before that check.
                        contentView(R.layout.dialog_enter_name)
                        backgroundDimDefault()
                        gravity(Gravity.CENTER)
                        bindData(object : Layer.DataBinder {
                            override fun bindData(holder: Layer) {
                                holder.getView<LinearLayout>(R.id.ll_root)?.also {
                                    it.background =
                                        ShapeBuilder().apply {
                                            e(10f)
                                            f("#ffffff")
                                        }.a()
                                }
                                holder.getView<TextView>(R.id.tv_enter_name)?.also {
                                    it.background =
                                        ShapeBuilder().apply {
                                            d(0f, 0f, 10f, 10f)
                                            f("#FBB152")
                                        }.a()
                                    // The throttled listener dismisses the dialog before opening
                                    // the record screen, so the dialog does not stay behind it.
                                    // home_id is read again here with !!, which depends on the
                                    // null check made before the dialog was built.
                                    it.setOnClickListener(ThrottleClickListener {
                                        holder.dismiss()
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                EnterNameRecordDetailAct::class.java
                                            ).putExtra("homeId", resp.home_id!!)
                                        )
                                    })
                                }
                            }
                        })
                    }.show()
                }
            }
        )
    }

    /**
     * data_type is always sent as 5. typeId goes out under bs_id and ticketId under mp_id, so the
     * parameter names differ from the server's keys. The service lambda is passed by position
     * rather than by name.
     */
    fun getRewardData(
        gameId: Int,
        typeId: Int,
        ticketId: Int,
        success: (RewardResp) -> Unit
    ) {
        launch(
            {
                apiService().reward(
                    mapOf(
                        "data_type" to 5,
                        "game_id" to gameId,
                        "bs_id" to typeId,
                        "mp_id" to ticketId
                    )
                )
            },
            success = {
                success(it)
            })
    }

    /**
     * success runs only for a non-null response, so a null body gives the caller no callback at
     * all.
     */
    fun joinUsers(homeId: Int, success: (JoinUsersResp) -> Unit) {
        launch(service = {
            apiService().joinUsers(
                mapOf(
                    "home_id" to homeId
                )
            )
        }, success = {
            if (it != null) success(it)
        })
    }

    /**
     * Cancels an enrollment for the room and game. Unlike enterName, it handles no failure codes
     * and shows no dialog, and gameId here is an Int rather than a String.
     */
    fun cancelEnterName(
        homeId: Int,
        gameId: Int,
        success: () -> Unit
    ) {
        launch(service = {
            apiService().cancelEnterName(mapOf(
                "home_id" to homeId,
                "game_id" to gameId
            ))
        }, success = {
            success()
        })
    }

    /**
     * The password is sent exactly as given under home_pwd. Nothing here checks for empty input.
     */
    fun setRoomPsw(homeId: Int, home_pwd: String, success: () -> Unit) {
        launch(service = {
            apiService().setRoomPsw(mapOf(
                "home_id" to homeId,
                "home_pwd" to home_pwd
            ))
        }, success = {
            success()
        })
    }

}

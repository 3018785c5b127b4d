/*
 * Loads room and game-setup data through the API service and creates game rooms. Every method
 * passes one service call to BaseVM's request and hands the response to a callback supplied by the
 * caller, so results arrive through callbacks rather than as return values. The game-setup loaders
 * post a map with a fixed data_type plus the game and filter ids they are given. createGame also
 * shows a dialog on the current activity when the server returns a home_id, and the dialog's
 * button opens the record detail screen for that room.
 */
package com.draralor.android.net

import android.content.Intent
import app.prefs.ActivityTracker
import app.chat.mic.ThrottleClickListener
import com.draralor.android.databinding.DialogTipNoUpgradeBinding
import com.draralor.android.resp.CanCreateRoomResp
import com.draralor.android.resp.ChooseGameResp
import com.draralor.android.resp.GameJoinNumberResp
import com.draralor.android.resp.GameQufuResp
import com.draralor.android.resp.GameTicktResp
import com.draralor.android.resp.GameTypeListResp
import com.draralor.android.resp.HerosResp
import com.draralor.android.resp.MyRoomsResp
import com.draralor.android.resp.ToturiasLinkResp
import com.draralor.android.ui.base.BaseVM
import com.draralor.android.ui.chat.resp.CreateGameResp
import com.draralor.android.ui.competition.enr.EnterNameRecordDetailAct
import com.brirotia.dialog.base.BaseDialog
import com.github.forjrking.drawable.ShapeBuilder

/**
 * Holds no fields of its own, so every call is independent and the methods can be called in any
 * order.
 */
class MyRoomsVM : BaseVM() {

    fun loadMyRooms(success: (MyRoomsResp) -> Unit) {
        // request receives the service call and the result handler as two lambdas, a pattern that
        // every method below repeats.
        request({
            getApiService().myRooms()
        }, {
            success(it)
        })
    }

    fun loadHeros(success: (HerosResp) -> Unit) {
        request({
            getApiService().heros()
        }, {
            success(it)
        })
    }

    /**
     * Both parameters have defaults, so a bare call sends game_id 0 and ignores the response
     * through the empty default callback.
     */
    fun loadChooseGame(gameId:Int = 0,success: (ChooseGameResp) -> Unit = {}) {
        request({
            getApiService().chooseGame(
                mapOf(
                    "data_type" to 1,
                    "game_id" to gameId
                )
            )
        }, {
            success(it)
        })
    }

    /**
     * Same request shape as loadChooseGame but with data_type 2, and gameId has no default here.
     */
    fun loadGameQufuList(gameId: Int,success: (GameQufuResp) -> Unit) {
        request({
            getApiService().gameQufuList(
                mapOf(
                    "data_type" to 2,
                    "game_id" to gameId
                )
            )
        }, {
            success(it)
        })
    }

    /**
     * Sends data_type 3, with mpId required and jlType and oneType defaulting to 0 when the caller
     * gives no filter.
     */
    fun loadGameJoinNumberList(gameId: Int, mpId: Int,jlType:Int = 0,oneType:Int = 0,success: (GameJoinNumberResp) -> Unit = {}) {
        request({
            getApiService().gameJoinNumberList(
                mapOf(
                    "data_type" to 3,
                    "game_id" to gameId,
                    "mp_id" to mpId,
                    "jl_type" to jlType,
                    "one_type" to oneType
                )
            )
        }, {
            success(it)
        })
    }

    /**
     * Sends data_type 4, and bsId defaults to 0 when the caller has none.
     */
    fun loadGameTicketList(gameId: Int, bsId:Int=0,success: (GameTicktResp) -> Unit = {}) {
        request({
            getApiService().gameTicketList(
                mapOf(
                    "data_type" to 4,
                    "game_id" to gameId,
                    "bs_id" to bsId,
                )
            )
        }, {
            success(it)
        })
    }

    /**
     * Sends data_type 6, and no loader in this class sends data_type 5.
     */
    fun loadGameTypeList(gameId: Int,success: (GameTypeListResp) -> Unit) {
        request({
            getApiService().gameTypeList(mapOf("data_type" to 6,"game_id" to gameId))
        }, {
            success(it)
        })
    }

    /**
     * Unlike the other game queries, game_id is sent as a String, defaulting to empty, and no
     * data_type key is sent.
     */
    fun checkCanCreateRoom(game_id: String="",success: (CanCreateRoomResp) -> Unit) {
        request({
            getApiService().isCanCreateRoom(mapOf("game_id" to game_id))
        }, {
            success(it)
        })
    }

    fun loadToturiasLink(success: (ToturiasLinkResp) -> Unit) {
        request({
            getApiService().toturiasLink()
        }, {
            success(it)
        })
    }

    /**
     * Each parameter except the two callbacks becomes one key of the request map, so the server
     * receives exactly these seventeen fields.
     */
    fun createGame(
        name: String,
        qufu: String,
        gameId: Int,
        bsId: Int,
        mpId: Int,
        isJoin: Int,
        isReferee: Int,
        gameTime: String,
        position: Int,
        gameEwmLink: String,
        home_pwd: String,
        show_name: Int,
        show_rank: Int,
        wz_hero: String,
        live_room_id: String,
        game_account_id: String,
        exclusive_room_id: String,
        success: (CreateGameResp) -> Unit,
        failed: (Int) -> Unit
    ) {
        request({
            getApiService().createGame(mapOf(
                "name" to name,
                "qufu" to qufu,
                "game_id" to gameId,
                "bs_id" to bsId,
                "mp_id" to mpId,
                "is_join" to isJoin,
                "is_referee" to isReferee,
                "game_time" to gameTime,
                "position" to position,
                "game_ewm_link" to gameEwmLink,
                "home_pwd" to home_pwd,
                "show_name" to show_name,
                "show_rank" to show_rank,
                "wz_hero" to wz_hero,
                "game_account_id" to game_account_id,
                "live_room_id" to live_room_id,
                "exclusive_room_id" to exclusive_room_id,
                ))
        }, {
            // The result handler accepts null and calls success only with a real response, while
            // failed receives the Int passed by the failure callback.
            if (it != null) {
                success(it)
            }
        },{failed(it)}, onSuccess = { resp ->
            loadingDialog().dismiss()
            if (null != resp?.home_id) {
               // Only a response carrying home_id reaches this point, and the dialog is attached
               // to whatever activity ActivityTracker reports, so nothing is shown when that is
               // null.
               val currentActivity = ActivityTracker.currentActivity()
                currentActivity?.let {
                    object : BaseDialog<DialogTipNoUpgradeBinding>(com.draralor.android.R.layout.dialog_tip_no_upgrade, it) {
                        override fun bindView() {
                            // The dialog takes 70% of the screen width.
                            setWidthPercent(0.7f)
                            dgBinding.ll.background =  ShapeBuilder().apply {
                                e(10f)
                                f("#ffffff")
                            }.a()
                            dgBinding.textView.background =  ShapeBuilder().apply {
                                d(0f, 0f, 10f, 10f)
                                f("#FBB152")
                            }.a()
                            // Clicks go through ThrottleClickListener, and the dialog is dismissed
                            // before navigating so it is closed by the time the next screen opens.
                            dgBinding.textView.setOnClickListener(ThrottleClickListener {
                                dismiss()
                                // home_id is parsed with toInt, so it must be numeric text, and
                                // the "0" fallback applies only if it is null, for example "42"
                                // becomes the Int extra homeId = 42.
                                dgBinding.textView.context.startActivity( Intent(dgBinding.textView.context, EnterNameRecordDetailAct::class.java).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("homeId", (resp?.home_id ?: "0").toInt()))
                            })
                        }
                    }.show()
                }

            }
        }, showLoading = false)
    }
}

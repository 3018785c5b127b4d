package com.draralor.android.net

import com.draralor.android.resp.BalanceResp
import com.draralor.android.resp.BlackListResp
import com.draralor.android.resp.CanCreateRoomResp
import com.draralor.android.resp.ChatRoomBannerResp
import com.draralor.android.resp.ChatRoomListResp
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.CompRoomListResp
import com.draralor.android.resp.GiftListResp
import com.draralor.android.resp.IsInBlackListResp
import com.draralor.android.resp.OnlineStatusResp
import com.draralor.android.resp.ReportTypeResp
import com.draralor.android.resp.TimeResp
import com.draralor.android.resp.UploadSingleResp
import com.draralor.android.resp.UserInfo
import com.draralor.android.ui.base.BaseVM
import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp
import com.draralor.android.ui.chat.resp.IsFollowResp
import com.draralor.android.ui.chat.resp.MsgListByTypeResp
import com.draralor.android.ui.chat.resp.QueryRongTokenResp
import com.orhanobut.logger.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Each method wraps one API call in BaseVM.request. Callbacks that take a response run only when
 * the payload is non-null, so a null payload never reaches the caller. Callbacks without arguments
 * run whenever request's success branch fires.
 */
class ChatVM : BaseVM() {
    fun follow(
        ry_token: String,
        to_ry_token: String,
        success: () -> Unit
    ) {
        request({
            getApiService().follow(hashMapOf("ry_token" to ry_token, "to_ry_token" to to_ry_token))
        }, {
            success.invoke()
        })
    }

    fun unFollow(
        ry_token: String,
        to_ry_token: String,
        success: () -> Unit
    ) {
        request({
            getApiService().unFollow(hashMapOf("ry_token" to ry_token, "to_ry_token" to to_ry_token))
        }, {
            success.invoke()
        })
    }

    fun isFollow(ry_token: String, to_ry_token: String, success: (IsFollowResp) -> Unit) {
        request({
            getApiService().isFollow(hashMapOf("ry_token" to ry_token, "to_ry_token" to to_ry_token))
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun isInBlackList(to_ry_token: String, success: (IsInBlackListResp) -> Unit) {
        request({
            getApiService().isInBlackList(to_ry_token)
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun reportType(success: (ReportTypeResp) -> Unit) {
        request({
            getApiService().reportType()
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun talkTimeList(success: (TimeResp) -> Unit) {
        request({
            getApiService().talkTimeList()
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun roomTimeList(success: (TimeResp) -> Unit) {
        request({
            getApiService().roomTimeList()
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun roomInfo(room_id: String, success: (DraralorRoomInfoResp) -> Unit) {
        request({
            getApiService().draralorRoomInfo(room_id)
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    /**
     * mapOf and hashMapOf differ only in iteration order, which does not matter for the keys sent.
     */
    fun addTalkTime(home_id: String, duration_id: Int, pay_type: Int, success: () -> Unit) {
        request({
            getApiService().addTalkTime(
                mapOf("home_id" to home_id, "duration_id" to duration_id, "pay_type" to pay_type)
            )
        }, {
            success.invoke()
        })
    }


    fun addRoomTime(home_id: String, duration_id: Int, pay_type: Int, success: () -> Unit) {
        request({
            getApiService().addRoomTime(
                mapOf("home_id" to home_id, "duration_id" to duration_id, "pay_type" to pay_type)
            )
        }, {
            success.invoke()
        })
    }

    fun sendGift(
        user_list: String,
        gift_id: String,
        number: Int,
        pay_type: Int = 1,
        draralorRoomId: String = "0",
        success: () -> Unit = {}
    ) {
        // The room id is sent under the key "room_id", not under the parameter name. Unless
        // overridden, pay_type is 1 and room_id is "0".
        request({
            getApiService()
                .sendGift(hashMapOf(
                    "user_list" to user_list,
                    "gift_id" to gift_id,
                    "number" to number,
                    "pay_type" to pay_type,
                    "room_id" to draralorRoomId
                ))
        }, {
            success.invoke()
        })
    }

    fun userInfo(success: (UserInfo) -> Unit) {
        request({
            getApiService().userInfo()
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun giftList(success: (GiftListResp) -> Unit) {
        request({
            getApiService().giftList()
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun inviteFriends(homeId: String, friend_uid: String, success: () -> Unit) {
        request({
            getApiService().inviteFriends(homeId, friend_uid)
        }, {
            success.invoke()
        })
    }

    fun isCanCreateRoom(game_id: String = "", success: (CanCreateRoomResp) -> Unit) {
        request({
            getApiService().isCanCreateRoom(game_id)
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun msgListByType(ry_token: String, type: Int = 2, success: (MsgListByTypeResp) -> Unit) {
        request({
            getApiService().msgListByType(ry_token, type)
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    /**
     * No callback is passed, so the caller gets no signal of success or failure.
     */
    fun onEnterChatRoom(room_id: String, type: Int) {
        request({
            getApiService().onEnterChatRoom(room_id, type)
        }, quiet = true)
    }

    fun onlineStatus(userId: String, success: (OnlineStatusResp) -> Unit) {
        request({
            getApiService().onlineStatus(userId)
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun putInBlackList(to_ry_token: String, success: () -> Unit) {
        request({
            getApiService().putInBlackList(to_ry_token)
        }, {
            success.invoke()
        })
    }

    fun queryRongToken(draralorUserId: String, success: (QueryRongTokenResp) -> Unit) {
        request({
            getApiService().queryRongToken(draralorUserId)
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun removeBlackList(to_ry_token: String, success: () -> Unit) {
        request({
            getApiService().removeBlackList(to_ry_token)
        }, {
            success.invoke()
        })
    }

    fun report(type: Int, typeIds: String, imgIds: String, reportUid: String, success: () -> Unit) {
        request({
            getApiService().report(type, typeIds, imgIds, reportUid)
        }, {
            success.invoke()
        })
    }

    /**
     * The file is not checked for existence here; OkHttp's asRequestBody reads it only when the
     * body is written, so a missing or unreadable path fails during the request, not in this
     * method.
     */
    fun upload(filePath: String, success: (UploadSingleResp) -> Unit) {
        Logger.d(filePath)
        val file = File(filePath)
        Logger.d(file.name)
        // The media type is fixed as image/jpg for every file, whatever its extension.
        val body = file.asRequestBody("image/jpg".toMediaType())
        // The form field name "file" is the part name the upload endpoint receives; renaming it
        // changes the request.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        request({
            // showLoading is false only here, unlike the other calls in this class.
            getApiService().upload(part)
        }, { it?.let { resp -> success.invoke(resp) } }, showLoading = false)
    }

    fun balance(success: (BalanceResp) -> Unit) {
        request({
            getApiService().balance()
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    /**
     * The result is discarded; only the side effect on the server matters.
     */
    fun bindRong(ry_token: String) {
        request({
            getApiService().bindRong(ry_token)
        }, quiet = true)
    }

    fun blackList(success: (BlackListResp) -> Unit) {
        request({
            getApiService().blackList()
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun chatRoomBanner(success: (ChatRoomBannerResp) -> Unit) {
        request({
            getApiService().chatRoomBanner()
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun chatRoomList(game_id: String, page: Int, success: (ChatRoomListResp) -> Unit) {
        request({
            getApiService().chatRoomList(game_id, page)
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun compRoomDetail(id: Int, success: (CompRoomDetailResp) -> Unit) {
        request({
            getApiService().compRoomDetail(id)
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun compRoomList(
        gameId: String,
        page: Int,
        districtService: String,
        live_room_id: String,
        type: Int = 1,
        success: (CompRoomListResp) -> Unit = {}
    ) {
        request({
            // The service takes live_room_id second and page third, unlike this method's parameter
            // order. gameId and live_room_id are both Strings, so swapping them would still
            // compile and send the wrong values.
            getApiService().compRoomList(gameId, live_room_id, page, districtService, type)
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun editChatRoomInfo(
        roomId: String,
        name: String,
        introduce: String,
        welcome_message: String,
        success: () -> Unit
    ) {
        // quiet is true here even though the caller gets a success callback.
        request({
            getApiService().editChatRoomInfo(roomId, name, introduce, welcome_message)
        }, {
            success.invoke()
        }, quiet = true)
    }

    fun followChatRoom(roomId: String, success: () -> Unit) {
        request({
            getApiService().followChatRoom(roomId)
        }, {
            success.invoke()
        })
    }
}

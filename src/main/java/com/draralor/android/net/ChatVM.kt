/*
 * A view model that sends chat, follow, blacklist, gift, room-time, report and upload requests to
 * the server and passes each result back to the caller. Each public method builds a request block
 * and hands it to BaseVM.request together with a result handler. The block calls either
 * getApiService() directly or a top-level wrapper function from this package. The handler is
 * either a named callback class wrapping success or an inline lambda. The methods share no state,
 * so any of them can be called in any order, and each call runs independently.
 */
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

class ChatVM : BaseVM() {
    /**
     * The two tokens go to the API as a string map, and FollowCallback decides when success runs.
     */
    fun follow(
        ry_token: String,
        to_ry_token: String,
        success: () -> Unit
    ) {
        request({
            getApiService().follow(hashMapOf("ry_token" to ry_token, "to_ry_token" to to_ry_token))
        }, FollowCallback(success))
    }

    /**
     * Unlike follow, this goes through the unFollowRequest wrapper rather than calling
     * getApiService() itself.
     */
    fun unFollow(
        ry_token: String,
        to_ry_token: String,
        success: () -> Unit
    ) {
        request({
            unFollowRequest(ry_token, to_ry_token)
        }, UnFollowCallback(success))
    }

    fun isFollow(ry_token: String, to_ry_token: String, success: (IsFollowResp) -> Unit) {
        request({
            getApiService().isFollow(hashMapOf("ry_token" to ry_token, "to_ry_token" to to_ry_token))
        }, IsFollowCallback(success))
    }

    /**
     * The quiet = true flag is passed to request here, as it is for several other lookups below,
     * unlike the follow and blacklist edits.
     */
    fun isInBlackList(to_ry_token: String, success: (IsInBlackListResp) -> Unit) {
        request({
            isInBlackListRequest(to_ry_token)
        }, IsInBlackListCallback(success), quiet = true)
    }

    fun reportType(success: (ReportTypeResp) -> Unit) {
        request({
            reportTypeRequest()
        }, ReportTypeCallback(success))
    }

    fun talkTimeList(success: (TimeResp) -> Unit) {
        request({
            talkTimeListRequest()
        }, TalkTimeListCallback(success), quiet = true)
    }

    fun roomTimeList(success: (TimeResp) -> Unit) {
        request({
            roomTimeListRequest()
        }, RoomTimeListCallback(success), quiet = true)
    }

    fun roomInfo(room_id: String, success: (DraralorRoomInfoResp) -> Unit) {
        request({
            roomInfoRequest(room_id)
        }, RoomInfoCallback(success), quiet = true)
    }

    /**
     * The map mixes String and Int values, so it is built as a Map<String, Any>. The handler
     * ignores the response and calls success whenever request invokes it, without the null check
     * used by the it?.let handlers.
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


    /**
     * This sends the same three keys and uses the same handler as addTalkTime, but to the
     * addRoomTime endpoint.
     */
    fun addRoomTime(home_id: String, duration_id: Int, pay_type: Int, success: () -> Unit) {
        request({
            getApiService().addRoomTime(
                mapOf("home_id" to home_id, "duration_id" to duration_id, "pay_type" to pay_type)
            )
        }, {
            success.invoke()
        })
    }

    /**
     * success defaults to a no-op, so a caller can send a gift without waiting for the result, for
     * example sendGift(users, giftId, 3).
     */
    fun sendGift(
        user_list: String,
        gift_id: String,
        number: Int,
        pay_type: Int = 1,
        draralorRoomId: String = "0",
        success: () -> Unit = {}
    ) {
        // Unless overridden, pay_type is 1 and room_id is "0".
        request({
            sendGiftRequest(user_list, gift_id, number, pay_type, draralorRoomId)
        }, {
            success.invoke()
        })
    }

    fun userInfo(success: (UserInfo) -> Unit) {
        request({
            userInfoRequest()
        }, UserInfoCallback(success), quiet = true)
    }

    fun giftList(success: (GiftListResp) -> Unit) {
        request({
            getApiService().giftList()
        }, GiftListCallback(success), quiet = true)
    }

    fun inviteFriends(homeId: String, friend_uid: String, success: () -> Unit) {
        request({
            inviteFriendsRequest(homeId, friend_uid)
        }, InviteFriendsCallback(success))
    }

    /**
     * The handler drops a null response, so success only ever receives a non-null
     * CanCreateRoomResp.
     */
    fun checkCanCreateRoom(game_id: String = "", success: (CanCreateRoomResp) -> Unit) {
        request({
            isCanCreateRoomRequest(game_id)
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun msgListByType(ry_token: String, type: Int = 2, success: (MsgListByTypeResp) -> Unit) {
        request({
            msgListByTypeRequest(ry_token, type)
        }, MsgListByTypeCallback(success))
    }

    /**
     * No handler is passed, so the caller learns nothing about the outcome; the same holds for
     * bindRongToken.
     */
    fun onEnterChatRoom(room_id: String, type: Int) {
        request({
            onEnterChatRoomRequest(room_id, type)
        }, quiet = true)
    }

    fun onlineStatus(userId: String, success: (OnlineStatusResp) -> Unit) {
        request({
            onlineStatusRequest(userId)
        }, OnlineStatusCallback(success), quiet = true)
    }

    fun putInBlackList(to_ry_token: String, success: () -> Unit) {
        request({
            putInBlackListRequest(to_ry_token)
        }, PutInBlackListCallback(success))
    }

    fun fetchRongToken(draralorUserId: String, success: (QueryRongTokenResp) -> Unit) {
        request({
            queryRongTokenRequest(draralorUserId)
        }, QueryRongTokenCallback(success))
    }

    fun removeBlackList(to_ry_token: String, success: () -> Unit) {
        request({
            removeBlackListRequest(to_ry_token)
        }, RemoveBlackListCallback(success))
    }

    /**
     * typeIds and imgIds are each passed as one String, so any joining of several ids must happen
     * before this call.
     */
    fun report(type: Int, typeIds: String, imgIds: String, reportUid: String, success: () -> Unit) {
        request({
            reportRequest(type, typeIds, imgIds, reportUid)
        }, ReportCallback(success))
    }

    /**
     * The multipart part is built here, outside the request block, and only the call that sends it
     * runs inside request.
     */
    fun upload(filePath: String, success: (UploadSingleResp) -> Unit) {
        Logger.d(filePath)
        val file = File(filePath)
        Logger.d(file.name)
        // Every upload is labelled image/jpg, whatever the file's real type. asRequestBody reads
        // the file contents only when the body is written, so a bad path shows up during the
        // request rather than at this line.
        val body = file.asRequestBody("image/jpg".toMediaType())
        // The form field name is "file" and the sent filename is the last part of the path, for
        // example photo.png for /a/b/photo.png.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        request({
            uploadRequest(part)
        }, UploadCallback(success), showLoading = false)
    }

    fun balance(success: (BalanceResp) -> Unit) {
        request({
            getApiService().balance()
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun bindRongToken(ry_token: String) {
        request({
            com.draralor.android.net.bindRong(ry_token)
        }, quiet = true)
    }

    fun blackList(success: (BlackListResp) -> Unit) {
        request({
            getApiService().blackList()
        }, BlackListCallback(success))
    }

    fun chatRoomBanner(success: (ChatRoomBannerResp) -> Unit) {
        request({
            getApiService().chatRoomBanner()
        }, ChatRoomBannerCallback(success), quiet = true)
    }

    fun chatRoomList(game_id: String, is_follow: Int, success: (ChatRoomListResp) -> Unit) {
        request({
            // The package qualifier makes this call the top-level chatRoomList rather than this
            // member of the same name.
            com.draralor.android.net.chatRoomList(game_id, is_follow)
        }, { it?.let { resp -> success.invoke(resp) } }, quiet = true)
    }

    fun fetchCompRoomDetail(id: Int, success: (CompRoomDetailResp) -> Unit) {
        request({
            compRoomDetail(id)
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    /**
     * page defaults to 1, and success defaults to a no-op, so a call that leaves out success
     * discards the list.
     */
    fun fetchCompRoomList(
        gameId: String,
        matchId: Int,
        districtService: String,
        live_room_id: String,
        page: Int = 1,
        success: (CompRoomListResp) -> Unit = {}
    ) {
        request({
            // The wrapper takes live_room_id second, unlike this method's parameter order.
            compRoomList(gameId, live_room_id, matchId, districtService, page)
        }, { it?.let { resp -> success.invoke(resp) } })
    }

    fun editChatRoomInfo(
        roomId: String,
        name: String,
        introduce: String,
        welcome_message: String,
        success: () -> Unit
    ) {
        request({
            // The qualifier makes this call the top-level editChatRoomInfo instead of recursing
            // into this member.
            com.draralor.android.net.editChatRoomInfo(roomId, name, introduce, welcome_message)
        }, EditChatRoomInfoCallback(success), quiet = true)
    }

    /**
     * The room id is passed through followChatRoomRequest, and FollowChatRoomCallback decides when
     * success runs.
     */
    fun followChatRoom(roomId: String, success: () -> Unit) {
        request({
            followChatRoomRequest(roomId)
        }, FollowChatRoomCallback(success))
    }
}

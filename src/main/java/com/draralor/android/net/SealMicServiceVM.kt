/*
 * Gives screens one call per chat-room, mic-seat, gift and music request, with results delivered
 * through caller callbacks. Each public method builds a suspend block that calls a helper in this
 * package or the mic service. It hands that block to the inherited request, usually with the
 * caller's callbacks wrapped in a small adapter object. Some calls also set exclusive or a failure
 * handler. No state is held here beyond what BaseChatRoomVM provides, so methods may be called in
 * any order.
 */
package com.draralor.android.net

import com.draralor.android.ui.base.BaseChatRoomVM
import com.draralor.android.ui.chat.resp.CreateRoomResp
import com.draralor.android.ui.chat.resp.GetMusicResp
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.chat.resp.RefreshTokenResp
import com.draralor.android.ui.chat.resp.RoomInfoResp
import com.draralor.android.ui.chat.resp.RoomMemberResp

/**
 * Thin wrappers over the request helpers in this package. Each method hands its call to request
 * and passes the result on to the caller's callbacks.
 */
class SealMicServiceVM : BaseChatRoomVM() {
    /**
     * The id list goes to userBatchSuspend unchanged; the lookup result reaches success as a
     * RoomMemberResp.
     */
    fun userBatch(userIds: List<String>, success: (RoomMemberResp) -> Unit) {
        request({ userBatchSuspend(userIds) }, UserBatchSuccess(success))
    }

    /**
     * Only the single MemberBean is handed to success, not a wrapping response.
     */
    fun userInfo(userId: String, success: (MemberBean) -> Unit) {
        request({ userInfoSuspend(userId) }, UserInfoSuccess(success))
    }

    fun refreshToken(success: (RefreshTokenResp) -> Unit) {
        // The package-qualified name is required, because a bare refreshToken() inside this class
        // resolves to this member and would call itself forever.
        request({ com.draralor.android.net.refreshToken() }, RefreshTokenCallback(success))
    }

    /**
     * 房间列表
     */
    fun roomList(success: () -> Unit) {
        // Qualified for the same reason as refreshToken. The success callback takes no argument,
        // so callers get no room list from here.
        request({ com.draralor.android.net.roomList() }, RoomListSuccess(success))
    }

    /**
     * 房间信息
     */
    fun roomInfo(roomId: String, success: (RoomInfoResp) -> Unit = RoomInfoSink(), failed: (Int) -> Unit = RoomIntSink()) {
        // Unlike most methods here, failed is passed to request without wrapping and receives an
        // Int. Both callbacks default to sink objects, so roomInfo(id) alone is a valid call.
        request({ com.draralor.android.net.roomInfo(roomId) }, RoomInfoSuccess(success), failed)
    }

    /**
     * 房间成员列表
     */
    fun roomMembers(roomId: String, success: (RoomMemberResp) -> Unit) {
        // Members arrive as a RoomMemberResp, the same type that userBatch, gagMembers,
        // inMicMembers and micApplyMembers return.
        request({ com.draralor.android.net.roomMembers(roomId) }, RoomMembersSuccess(success))
    }

    /**
     * 创建房间
     */
    fun createRoom(
        name: String,
        themePictureUrl: String,
        draralorRoomId: String,
        topicSort: Int = 0,
        success: (CreateRoomResp) -> Unit
    ) {
        // draralorRoomId is passed before themePictureUrl, unlike in this method's own parameter
        // list, so keep the two orders in step when either one changes.
        request({ createRoomRequest(name, draralorRoomId, themePictureUrl, topicSort) }, CreateRoomCallback(success))
    }

    /**
     * 删除全部房间
     */
    fun deleteAllRoom(success: () -> Unit) {
        request({ deleteAllRoomsRequest() }, DeleteAllRoomCallback(success))
    }

    /**
     * 设置专属初始化
     */
    fun exclusiveInit(roomId: String, type: Int, success: () -> Unit) {
        // Failures reach ExclusiveInitErrorCallback, which tells of a room that is gone (30001).
        request(
            { exclusiveInitRequest(roomId, type) },
            ExclusiveInitCallback(success),
            ExclusiveInitErrorCallback
        )
    }

    /**
     * 房间设置
     */
    fun roomSetting(
        roomId: String,
        maxSeats: Int = 0,
        payType: Int = 0,
        success: () -> Unit = RoomSettingDone(),
        failed: (Int) -> Unit = RoomSettingIntSink()
    ) {
        // Qualified to avoid calling this member recursively. maxSeats and payType default to 0
        // and are sent as given, so a call with only roomId still sends both zeros.
        request({ com.draralor.android.net.roomSetting(roomId, maxSeats, payType) }, RoomSettingSuccess(success), RoomSettingFailure(failed))
    }

    /**
     * 禁言列表
     */
    fun gagMembers(roomId: String, success: (RoomMemberResp) -> Unit) {
        // The gagged-member list is fetched per room and returned as a RoomMemberResp.
        request({ gagMembersRequest(roomId) }, GagMembersCallback(success))
    }

    /**
     * 在麦成员列表
     */
    fun inMicMembers(roomId: String, success: (RoomMemberResp) -> Unit) {
        request({ fetchInMicMembers(roomId) }, SealMicInMicMembersSuccess(success))
    }

    /**
     * 专属上麦申请
     */
    fun micApplyExclusiveApply(roomId: String, seatGiftFree: Int, success: () -> Unit) {
        // The request object is built with its arguments and then invoked by the trailing (),
        // inside the suspend block.
        request({ ApplyExclusiveRequest(roomId, seatGiftFree)() }, ApplyExclusiveSuccess(success))
    }

    /**
     * 取消上麦申请
     */
    fun cancelApply(roomId: String, success: () -> Unit) {
        request({ cancelApplyRequest(roomId) }, CancelApplyCallback(success))
    }

    /**
     * 房主下麦
     */
    fun hostDownMic(roomId: String, success: () -> Unit) {
        request({ requestHostDownMic(roomId) }, SealMicHostDownMicSuccess(success))
    }

    /**
     * 邀请成员上麦
     */
    fun micInvite(roomId: String, userId: String, draralorUserId: String, success: () -> Unit) {
        // userId and draralorUserId are both forwarded; the same pair is used by micReject and
        // micAccept.
        request({ MicInviteRequest(roomId, userId, draralorUserId)() }, MicInviteSuccess(success))
    }

    /**
     * 踢下麦位
     */
    fun micKick(roomId: String, userId: String, success: () -> Unit) {
        request({ MicKickRequest(roomId, userId)() }, MicKickSuccess(success))
    }

    /**
     * 退出麦位
     */
    fun micQuit(roomId: String, exclusive: Boolean = true, failed: () -> Unit = MicQuitNoopFirst, success: () -> Unit = MicQuitNoopSecond) {
        // failed takes no arguments, so the lambda drops whatever request passes to it. failed is
        // declared before success, so positional callers must give the failure handler first.
        // exclusive defaults to true here and is forwarded as is.
        request({ MicQuitRequest(roomId)() }, MicQuitSuccess(success), { failed() }, exclusive = exclusive)
    }

    /**
     * 拒绝申请
     */
    fun micReject(roomId: String, userId: String, draralorUserId: String, success: () -> Unit) {
        request({ MicRejectRequest(roomId, userId, draralorUserId)() }, MicRejectSuccess(success))
    }

    /**
     * 房主上麦
     */
    fun hostGoMic(roomId: String, success: () -> Unit = {}, failed: () -> Unit = {}) {
        // Both callbacks default to empty lambdas, and failed is wrapped in the same way as in
        // micQuit.
        request({ requestHostGoMic(roomId) }, SealMicHostGoMicSuccess(success), { failed() })
    }

    /**
     * 更新等级图片
     */
    fun updateLevelImg(levelImg: String) {
        // No callback is exposed; on success the new level image is stored.
        request(
            { updateLevelImgSuspend(levelImg) },
            UpdateLevelImgSuccess(levelImg),
            exclusive = false
        )
    }

    /**
     * 禁言用户
     */
    fun setMemberGag(
        roomId: String,
        userIds: List<String>,
        operation: String,
        success: () -> Unit
    ) {
        // operation is forwarded as a plain String with the whole id list; no value is checked
        // here.
        request(
            { setMemberGagSuspend(roomId, userIds, operation) },
            SetMemberGagSuccess(success)
        )
    }

    /**
     * 踢出申请列表
     */
    fun kickApply(roomId: String, userId: String, success: () -> Unit) {
        request({ requestKickApply(roomId, userId) }, SealMicKickApplySuccess(success))
    }

    /**
     * 申请上麦
     */
    fun micApply(roomId: String, success: () -> Unit) {
        request({ requestMicApply(roomId) }, SealMicMicApplySuccess(success))
    }

    /**
     * 麦位审核通过
     */
    fun micAccept(roomId: String, userId: String, draralorUserId: String, success: () -> Unit) {
        // Accepting a mic application needs both user ids, as in micInvite.
        request({ requestMicAccept(roomId, userId, draralorUserId) }, SealMicMicAcceptSuccess(success))
    }

    /**
     * 房间时长
     * @param roomId String
     * @param roomTime Int
     * @param success 成功回调
     */
    fun addRoomTime(roomId: String, roomTime: Int, success: () -> Unit) {
        // The only method that calls the mic service directly, with a map keyed "roomId" and
        // "roomTime". The response is ignored and success is called without it.
        request(
            { getMicService().addRoomTime(mapOf("roomId" to roomId, "roomTime" to roomTime)) },
            { success() }
        )
    }

    /**
     * 点歌
     * @param live_room_id String
     * @param success 成功回调
     */
    fun getMusic(live_room_id: String, success: (GetMusicResp) -> Unit) {
        // exclusive = false is passed here, as in updateLevelImg and notifyRefreshComp.
        request({ fetchMusic(live_room_id) }, SealMicGetMusicSuccess(success), exclusive = false)
    }

    /**
     * 上麦申请列表
     * @param roomId String
     * @param success 成功回调
     */
    fun micApplyMembers(roomId: String, success: (RoomMemberResp) -> Unit) {
        // As with ApplyExclusiveRequest, the request object is built and then invoked inside the
        // block.
        request({ MicApplyMembersRequest(roomId)() }, MicApplyMembersSuccess(success))
    }

    /**
     * 更新aipvp房间信息
     */
    fun notifyRoomInfoChanged(roomId: String) {
        // No callbacks are given, so the caller learns nothing of success or failure. The
        // qualified name again avoids self-recursion.
        request({ com.draralor.android.net.notifyRoomInfoChanged(roomId) })
    }

    /**
     * 通知房间重新启动
     */
    fun notifyRefreshComp(live_room_id: String) {
        // Fire-and-forget like notifyRoomInfoChanged, but with exclusive = false.
        request({ com.draralor.android.net.notifyRefreshComp(live_room_id) }, exclusive = false)
    }

    /**
     * 回复邀请
     */
    fun micInviteReply(roomId: String, reply: String = "reject", success: () -> Unit = MicInviteReplyNoop) {
        // reply defaults to "reject", so micInviteReply(roomId) declines an invitation.
        request({ MicInviteReplyRequest(roomId, reply)() }, MicInviteReplySuccess(success))
    }

    /**
     * 绑定房间
     */
    fun bindRoom(roomId: String, live_room_id: String) {
        // No callbacks are passed, so the binding's outcome is not reported to the caller.
        request({ bindRoomRequest(roomId, live_room_id) })
    }

    /**
     * 添加进入房间时长
     */
    fun addTalkTime(roomId: String, talkTime: Int, success: () -> Unit) {
        request({ addTalkTimeRequest(roomId, talkTime) }, AddTalkTimeCallback(success))
    }

    /**
     * friendType has a default but comes before the required userIds, so a caller who omits it
     * must pass userIds and success by name. userIds is a single String here, not a list.
     */
    fun beforeSendGiftCheck(roomId: String, friendType: Int = 0, userIds: String, success: () -> Unit) {
        request({ beforeSendGiftCheckRequest(roomId, friendType, userIds) }, BeforeSendGiftCheckCallback(success))
    }

    fun sendGift(
        roomId: String,
        userIds: String,
        giftId: String,
        giftUrl: String,
        giftName: String,
        equalMoney: Int,
        giftLevel: Int,
        receiverLevelImgs: String,
        success: () -> Unit = {}
    ) {
        // Every gift detail is forwarded in declaration order; success defaults to an empty
        // lambda.
        request({ sendGiftSuspend(roomId, userIds, giftId, giftUrl, giftName, equalMoney, giftLevel, receiverLevelImgs) }, SendGiftCallback(success))
    }
}

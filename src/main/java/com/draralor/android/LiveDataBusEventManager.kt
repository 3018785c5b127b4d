/*
 * Publishes app-wide events by posting to LiveDataBus under the string tags defined in
 * LiveDataBusEventManagerKt. Each function posts exactly one tag, some with no payload and some
 * with a RankEvent, an IM message object, a String or mic data. A sender and a subscriber are
 * linked only by the tag string, so an observer must use the same tag and expect the same payload
 * type that the matching function posts. The object keeps no state of its own.
 */
package com.draralor.android

import com.draralor.android.im.kv.MicBean
import com.draralor.android.im.message.ExclusiveMicApplyMessage
import com.draralor.android.im.message.ExclusiveTalkTimeChangeMessage
import com.draralor.android.im.message.KickMicMessage
import com.draralor.android.im.message.MicApplyResultMessage
import com.draralor.android.im.message.MicInviteMessage
import com.draralor.android.im.message.RoomInfoChangedMessage
import com.like.livedatabus.LiveDataBus

import io.rong.message.TextMessage

/**
 * 全局事件通知Manager
 */
object LiveDataBusEventManager {
    /**
     * No payload is sent, so observers react to the tag alone and must fetch any fresh data
     * themselves.
     */
    fun updateUserInfo() {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_UPDATE_USERINFO)
    }

    fun leaveChatRoom() {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_LEAVE_CHAT_ROOM)
    }

    fun loginOnOtherClient() {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_KICKED_OFFLINE_BY_OTHER_CLIENT)
    }

    /**
     * The three rank functions differ only in their tag: an event posted here reaches observers of
     * the RANK1 tag only, not those of RANK2 or RANK3.
     */
    fun updateRank1(event: RankEvent) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_UPDATE_RANK1, event)
    }

    fun updateRank2(event: RankEvent) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_UPDATE_RANK2, event)
    }

    fun updateRank3(event: RankEvent) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_UPDATE_RANK3, event)
    }

    fun refreshIMToken() {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_REFRESH_IM_TOKEN)
    }

    fun onReceiveMessage(message: TextMessage) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_ON_RECEIVE_MESSAGE, message)
    }

    /**
     * 房主通知普通用户申请上麦
     */
    fun notifyMicApply(s: String) {
        // Unlike the neighbouring mic events, the payload here is a plain String rather than a
        // message object.
        LiveDataBus.post(LIVA_DATA_BUS_TAG_MIC_APPLY_TIP, s)
    }

    fun notifyMicApplyResult(msg: MicApplyResultMessage) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_MIC_APPLY_RESULT, msg)
    }

    fun notifyHostInviteAudGoMic(msg: MicInviteMessage) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_HOST_INVITE_AUD_GO_MIC, msg)
    }

    fun updateMicConnector(list: MutableList<MicBean>) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_UPDATE_MIC_CONNECTOR, list)
    }

    fun notifyRoomInfoChanged(msg: RoomInfoChangedMessage) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_ROOM_INFO_CHANGED, msg)
    }

    fun notifyMicKick(msg: KickMicMessage) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_MIC_KICK, msg)
    }

    fun notifyUpdateExclusiveMicApply(msg: ExclusiveMicApplyMessage) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_EXCLUSIVE_MIC_APPLY, msg)
    }

    fun notifyUpdateExclusiveTalkTime(msg: ExclusiveTalkTimeChangeMessage) {
        // Posts under the EXCLUSIVE_TALT_TIME constant, whose value is
        // "notifyUpdateExclusiveTalkTime".
        LiveDataBus.post(LIVA_DATA_BUS_TAG_EXCLUSIVE_TALT_TIME, msg)
    }

    fun updateMicLock(bean: MicBean) {
        LiveDataBus.post(LIVA_DATA_BUS_TAG_UPDATE_MIC_LOCK, bean)
    }
}

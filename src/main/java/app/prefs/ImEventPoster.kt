/*
 * Relays IM and room events to the rest of the app by posting them to LiveDataBus, with each
 * method tied to one fixed string key. Observers receive an event only if they subscribe to the
 * same key and expect the same payload type: a message object, a MicBean list, a RankEvent, an
 * Int, or nothing at all. The object keeps no state, so its methods can be called in any order and
 * as often as needed. Each call is one post; no filtering or merging is done here.
 */
package app.prefs

import com.draralor.android.im.kv.MicBean
import com.draralor.android.im.kv.SpeakBean
import com.draralor.android.im.message.ExclusiveRoomTimeChangeMessage
import com.draralor.android.im.message.ExclusiveTalkTimeChangeMessage
import com.draralor.android.im.message.FollowMsg
import com.draralor.android.im.message.KickMicMessage
import com.draralor.android.im.message.MicApplyListChangeMessage
import com.draralor.android.im.message.MicApplyResultMessage
import com.draralor.android.im.message.MicInviteMessage
import com.draralor.android.im.message.RoomInfoChangedMessage
import com.draralor.android.im.message.RoomMusicChangedMessage
import com.draralor.android.im.message.RoomRefreshCompMessage
import com.draralor.android.im.message.SendGiftMessage
import com.like.livedatabus.LiveDataBus
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/*
*
* IM事件分发
* */
object ImEventPoster {

    fun postMicConnectorUpdate(micList: List<MicBean>) {
        // Observers of "updateMicConnector" receive the List of MicBean exactly as it was passed
        // in.
        LiveDataBus.post("updateMicConnector", micList)
    }//观众刷新麦序

    /**
     * 分发语音状态改变事件
     */
    fun postSpeakStateChange(event: SpeakBean) {
        LiveDataBus.post("SpeakStateChangeEvent", event)
    }

    /**
     * 麦位申请提示信息
     */
    fun postMicApplyTip(applyTip: String) {
        LiveDataBus.post("micApplyKVTip", applyTip)
    }

    /**
     * 麦位申请记录
     */
    fun postMicApplyListChange(netMessage: MicApplyListChangeMessage) {
        LiveDataBus.post("micApplyListChangeMsg", netMessage)
    }

    /**
     * IM审核结果
     */
    fun postMicApplyResult(resultMsg: MicApplyResultMessage) {
        LiveDataBus.post("micApplyResult", resultMsg)
    }

    /**
     * 邀请上麦
     */

     fun postHostInvite(inviteMessage: MicInviteMessage) {
        LiveDataBus.post("hostInviteAudGoMic", inviteMessage)
    }

    /**
     * 刷新房间排行榜
     */
    fun postRank1(rankEvent: RankEvent) {
        // The three rank posts take the same RankEvent type but use separate keys, so each
        // observer receives only the numbered channel it subscribes to.
        LiveDataBus.post("updateRank1", rankEvent)
    }

    fun postRank2(rankEvent: RankEvent) {
        LiveDataBus.post("updateRank2", rankEvent)
    }

    fun postRank3(rankEvent: RankEvent) {
        LiveDataBus.post("updateRank3", rankEvent)
    }

    /**
     * 分发网络延迟变化
     */
    @JvmStatic
    fun postNetDelay(netChange: Int) {
        // This is the only method here marked @JvmStatic, so Java code can call it without going
        // through INSTANCE. The Int delay is posted under "netDelay".
        LiveDataBus.post("netDelay", netChange)
    }


    /**
     * 麦位剔除
     */
    fun postMicKick(kickMicMessage: KickMicMessage) {
        LiveDataBus.post("notifyMicKick", kickMicMessage)
    }

    /**
     * 房间刷新组件
     */
    fun postRefreshComp(message: RoomRefreshCompMessage) {
        LiveDataBus.post("notifyRefreshComp", message)
    }


    /**
     * 房间基本信息修改后，分发给各组建
     */
    fun postRoomInfoChanged(message: RoomInfoChangedMessage) {
        LiveDataBus.post("roomInfoChanged", message)
    }

    /**
     * 打赏
     */
     fun postSendGift(sendGiftMessage: SendGiftMessage) {
        LiveDataBus.post("notifySendGift", sendGiftMessage)
    }


    /**
     * Room-time and talk-time changes use two different keys, so observers of one do not receive
     * the other.
     */
    fun postExclusiveRoomTimeChange(message: ExclusiveRoomTimeChangeMessage) {
        LiveDataBus.post("notifyUpdateExclusiveRoomTime", message)
    }

    fun postExclusiveTalkTimeChange(message: ExclusiveTalkTimeChangeMessage) {
        LiveDataBus.post("notifyUpdateExclusiveTalkTime", message)
    }

    /**
     * 通知音乐播放信息改变
     */
    fun postMusicChanged(musicChangedMessage: RoomMusicChangedMessage) {
        LiveDataBus.post("notifyUpdateMusic", musicChangedMessage)
    }

    /*************融云IM***************/
    /*************融云IM***************/
    /*************融云IM***************/
    /*************融云IM***************/
    /*************融云IM***************/

    /**
     * 聊天室消息
     */
    fun postChatRoomMessage(chatRoomMessage: TextMessage) {
        // Only TextMessage payloads can be sent on the chat-room key, because the parameter type
        // allows nothing else.
        LiveDataBus.post("onReceiveChatRoomMessage", chatRoomMessage)
    }

    /**
     * 私聊消息
     */
    fun postPrivateMessage(message: MessageContent) {
        // Any MessageContent subtype can be posted on the private-message key, so observers have
        // to check its concrete type.
        LiveDataBus.post("onReceivePrivateMessage", message)
    }


    /**
     * 刷新IM TOKEN
     */
    fun postRefreshImToken() {
        // Sends the key alone, with no payload, unlike the posts above.
        LiveDataBus.post("refresh_IM_token")
    }

    /**
     * 更新关注状态
     */
    fun postFollowStatus(followMsg: FollowMsg) {
        LiveDataBus.post("updateFollowStatus", followMsg)
    }

    /**
     * 分发未读消息条数
     */
    fun postUnreadCount(unreadCount: Int) {
        // The unread total is posted as a plain Int with no conversation attached.
        LiveDataBus.post("updateUnreadCount", unreadCount)
    }

    /**
     * 更新用户信息
     */
    fun postUserInfoUpdate() {
        // Like the token refresh, this posts the key with no payload, so observers learn only that
        // an update happened.
        LiveDataBus.post("updateUserInfo")
    }
}

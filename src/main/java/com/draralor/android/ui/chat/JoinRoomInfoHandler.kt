/*
 * Reacts to a chat room info arriving, but never reads it, and works only through outer.helper. It
 * sends a join-room text message with the user's level image as JSON extra, initializes RTC and
 * resets the audio mode to normal. It then joins RTC by role: the host joins the mic room and goes
 * on mic, and any other role joins as audience and gets a button to apply for the mic. Work from
 * the join callbacks is posted to the UI thread.
 */
package com.draralor.android.ui.chat

import android.content.Context
import android.media.AudioManager
import app.chat.mic.LongThrottleClickListener
import app.chat.net.RtcRoomManager
import app.prefs.AppSettings
import com.draralor.android.App
import com.draralor.android.UserRoleType
import com.draralor.android.ui.chat.resp.MsgExtraBean
import io.rong.imlib.model.ChatRoomInfo

class JoinRoomInfoHandler(
    private val outer: JoinRoomRunLambda
) : (ChatRoomInfo) -> Unit{
    override fun invoke(it: ChatRoomInfo) {
        val appSettings = AppSettings.getInstance()
        val levelImage = appSettings.levelImage
        val beanStr = MsgExtraBean("加入房间", levelImage).toJsonStr()
        outer.helper.sendTextMessage(outer.helper.joinRoomText, beanStr)
        RtcRoomManager.initRtc()
        //设置为默认音频模式
        val audioManager =
            App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_NORMAL

        // Only an exact match with the host role's value takes this branch, and every other role
        // goes the audience way.
        if (outer.helper.getRole() == UserRoleType.HOST.value) {
            RtcRoomManager
                .joinMicRoom(outer.helper.liveRoomId) {
                    outer.helper.activity.runOnUiThread {
                        //房主 直接上麦
                        outer.helper.chatServiceVM.hostGoMic(
                            outer.helper.liveRoomId,
                            success = {
                                outer.helper.onMic.set(true)
                            }
                        )
                    }
                }
        } else {
            RtcRoomManager
                .audienceJoinRTCRoom(outer.helper.liveRoomId) {
                    outer.helper.activity.runOnUiThread {
                        outer.helper.binding.apply {
                            // This sets the same label and apply action that MicStateCallback sets
                            // when the user is off the mic.
                            tvMicOption.text = "我要上麦"
                            tvMicOption.setOnClickListener(LongThrottleClickListener {
                                // close the private chat before applying for the mic
                                privateChatView.close()
                                outer.helper.chatServiceVM.micApplyExclusiveApply(
                                    outer.helper.liveRoomId,
                                    outer.helper.talkTime
                                ) {
                                    // micApplying is set only in the apply callback, so a tap
                                    // alone does not mark an application as pending.
                                    outer.helper.micApplying.set(true)
                                }
                            })
                        }
                    }
                }
        }
        // This runs right after both joins are started, without waiting for their callbacks.
        outer.helper.chatVM.onEnterChatRoom(outer.helper.liveRoomId, 2)
    }

}

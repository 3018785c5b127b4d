/*
 * Wraps the RongCloud RTC engine for voice chat rooms: it starts the engine, joins a room either
 * as a broadcaster who publishes audio or as an audience member who only subscribes, and leaves it
 * again. initRtc must run before either join call, since both join methods and the mic and speaker
 * toggles go through RCRTCEngine.getInstance(). Join results arrive in the nested callbacks, which
 * hand the room to the caller's lambda first and then register room listeners, publish or
 * subscribe. For broadcasters, connection status reports are turned into speaking on/off room
 * entries through IMClient and into ImEventPoster events, using the shared audioLevel field.
 */
package app.chat.net

import android.content.Context
import android.media.AudioManager
import app.chat.mic.RoomEventsAdapter
import app.prefs.ImEventPoster
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import cn.rongcloud.rtc.api.RCRTCAudioRouteManager
import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.RCRTCRoomConfig
import cn.rongcloud.rtc.api.callback.IRCRTCAudioDataListener
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener
import cn.rongcloud.rtc.api.report.StatusBean
import cn.rongcloud.rtc.api.report.StatusReport
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo
import cn.rongcloud.rtc.base.RCRTCAudioFrame
import cn.rongcloud.rtc.base.RCRTCLiveRole
import cn.rongcloud.rtc.base.RCRTCParamsType
import cn.rongcloud.rtc.base.RCRTCRoomType
import cn.rongcloud.rtc.base.RTCErrorCode
import com.draralor.android.App
import com.draralor.android.im.kv.SpeakBean
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.IMClient
import com.draralor.android.ui.chat.getMicBean
import com.draralor.android.ui.chat.setInputStreams
import com.draralor.android.ui.chat.setRtcRoom

object RtcRoomManager {

    /** Callers reach the manager as RtcRoomManager.instance. */
    val instance: RtcRoomManager get() = this

    /**
     * Last audio level that caused a speaking entry to be written, with 0 meaning "not speaking".
     * It lives on the singleton, so every status listener registered by HostJoinCallback reads and
     * writes this same value.
     */
    private var audioLevel = 0

    /**
     * Result callback for a broadcaster join; roomId is kept only so speaking entries can be
     * written to that room.
     */
    class HostJoinCallback(private val joinSuccess: (RCRTCRoom) -> Unit,private val roomId:String) :
        IRCRTCResultDataCallback<RCRTCRoom>() {
        /**
         * Order on success: caller's lambda, room listener, status listener, then publish own
         * audio and subscribe to users already in the room. Every successful join registers one
         * more status report listener on the engine.
         */
        override fun onSuccess(rcrtcRoom: RCRTCRoom) {
            log("micJoinRTCRoom onSuccess")
            joinSuccess.invoke(rcrtcRoom)
            rcrtcRoom.registerRoomListener(HostRoomListener(rcrtcRoom))
            // One instance per join, mutated and posted again for each change, so every posted
            // speak event carries this same object.
            val speakBean = SpeakBean(0, 0)
            RCRTCEngine.getInstance().registerStatusReportListener(object : IRCRTCStatusReportListener{
                override fun onConnectionStats(statusReport: StatusReport) {
                    super.onConnectionStats(statusReport)
                    val micBean = getMicBean()
                    // No mic seat, or a negative position, means nothing is reported for this
                    // user.
                    if(micBean == null || micBean.position < 0){
                        return
                    }
                    // onEach on a map is inline, so each bare return below leaves
                    // onConnectionStats and skips the remaining entries of this report.
                    statusReport.statusAudioSends.onEach {

                        val statusBean = it.value as StatusBean
                        // The loss rate is truncated first: 89.9 becomes 89 and posts nothing,
                        // 90.4 becomes 90 and posts.
                        if(statusBean.packetLostRate.toInt() in 90..100){
                            ImEventPoster.postNetDelay(9999)
                        }
                        when {
                            // Speaking only counts when it starts: stored 0 and report 5 stores 5,
                            // writes speaking:1 and posts level 5; a later report of 7 returns
                            // here with nothing posted.
                            statusBean.audioLevel > 0 -> {
                                if(audioLevel > 0){
                                    return
                                }else{
                                    audioLevel = statusBean.audioLevel
                                    val value = "{\"speaking\":1, \"position\":${micBean.position}}"
                                    log("setChatRoomSpeakEntry $value")
                                    IMClient.setRoomEntry(roomId,"speaking_${micBean.position}",value)
                                }
                            }
                            // Reached only when the reported level is 0 or below: stored 5 and
                            // report 0 stores 0, writes speaking:0 and posts level 0; another 0
                            // then falls through to the else branch.
                            audioLevel > 0 -> {
                                audioLevel = statusBean.audioLevel
                                val value = "{\"speaking\":0, \"position\":${micBean.position}}"
                                log("setChatRoomSpeakEntry $value")
                                IMClient.setRoomEntry(roomId,"speaking_${micBean.position}",value)
                            }
                            else -> {
                                return
                            }
                        }
                        // Reached only after an on or off room entry was written, so the event
                        // follows the same transitions.
                        speakBean.position = micBean.position
                        speakBean.speaking = statusBean.audioLevel
                        ImEventPoster.postSpeakStateChange(speakBean)
                    }
                }
            })

            val localUser = rcrtcRoom.localUser
            //主播在加入房间后调用发布/订阅合流接口
            localUser.publishLiveStream(localUser.defaultAudioStream, HostPublishCallback())

            // Covers users who were already broadcasting before this join; later publishers are
            // handled by HostRoomListener.
            for (rcrtcRemoteUser in rcrtcRoom.remoteUsers) {
                rcrtcRoom.localUser.subscribeStreams(rcrtcRemoteUser.streams, OtherHostSubscribeCallback())
            }
        }

        private class HostPublishCallback : IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            override fun onSuccess(rongRTCLiveInfo: RCRTCLiveInfo) {
            }

            override fun onFailed(rtcErrorCode: RTCErrorCode) {
                log("主播加入RTC房间之后发布流失败: $rtcErrorCode")
            }

        }

        private class OtherHostSubscribeCallback : IRCRTCResultCallback() {
            override fun onSuccess() {
            }

            override fun onFailed(errorCode: RTCErrorCode) {
                log("订阅当下其他主播的流失败")
            }

        }

        override fun onFailed(errorCode: RTCErrorCode) {
            log("主播加入RTC房间失败: $errorCode")
        }

        /**
         * Subscribes this broadcaster to streams that other users publish after the join.
         */
        private class HostRoomListener(private val room: RCRTCRoom) : RoomEventsAdapter() {
            override fun onRemoteUserPublishResource(
                remoteUser: RCRTCRemoteUser,
                streams: List<RCRTCInputStream>
            ) {
                //在多主播场景，收到其他主播发布资源的回调
                if(room.localUser == null){
                    return
                }
                // Stores the room and the new streams before subscribing, so that shared state
                // matches the streams being subscribed.
                setRtcRoom(room)
                setInputStreams(streams)
                room.localUser.subscribeStreams(streams, HostSubscribeCallback())
            }

            private class HostSubscribeCallback : IRCRTCResultCallback() {
                override fun onSuccess() {

                }

                override fun onFailed(errorCode: RTCErrorCode) {
                    log("主播订阅远端用户失败 errorCode = $errorCode")
                }
            }
        }

    }

    /**
     * Result callback for an audience join; roomId is only used in the failure log.
     */
    class AudienceJoinCallback(private val joinSuccess:(RCRTCRoom)->Unit,private val roomId: String) : IRCRTCResultDataCallback<RCRTCRoom>() {
        override fun onSuccess(room: RCRTCRoom) {
            log("audienceJoinRTCRoom onSuccess")
            joinSuccess.invoke(room)
            val liveStreams = room.liveStreams
            // Streams that are already live are subscribed at once, because the room listener
            // registered below only reports later publish and unpublish events.
            if (!liveStreams.isNullOrEmpty()) {
                //观众获取到加入房间时所有流信息，对其资源进行订阅
                setRtcRoom(room)
                setInputStreams(liveStreams)
                subscribeStreams(room, liveStreams)
            }
            //最后 - 注册房间监听
            room.registerRoomListener(AudienceRoomListener(room))
        }

        override fun onFailed(errorCode: RTCErrorCode) {
            log("观众加入RTC房间失败，,roomId = $roomId 错误码为: $errorCode")
        }

        private class AudienceRoomListener(private val room: RCRTCRoom) : RoomEventsAdapter() {

            override fun onPublishLiveStreams(streams: MutableList<RCRTCInputStream>) {
                //发布合流回调，当房间其他用户发布音视频资源后，将收到该回调,订阅发布的合流
                subscribeStreams(room, streams)
                log("audienceJoinRTCRoom onPublishLiveStreams: 收到房间发出的合流并订阅")
            }

            override fun onUnpublishLiveStreams(streams: MutableList<RCRTCInputStream>) {
                //房间有用户取消发布合流时，移除其订阅的合流
                unsubscribeStreams(room, streams)
                log("audienceJoinRTCRoom onUnpublishLiveStreams: 收到房间发出的合流并取消订阅")
            }
        }

    }

    /**
     * Shared by the audience join path and the audience room listener through subscribeStreams; it
     * only logs.
     */
    private class AudienceSubscribeCallback : IRCRTCResultCallback() {
        override fun onSuccess() {
            log("audienceJoinRTCRoom 观众订阅合流成功")
        }

        override fun onFailed(errorCode: RTCErrorCode) {
            log("观众订阅合流失败: $errorCode")
        }

    }

    /**
     * Constructor takes failed first and success second; leaveRoom2 passes its arguments in that
     * order.
     */
    private class LeaveRoomCallback(val failed: (code:RTCErrorCode?)->Unit,val success:()->Unit) :  IRCRTCResultCallback(){
        override fun onSuccess() {
            success()
        }

        override fun onFailed(code: RTCErrorCode?) {
            failed(code)
        }

    }

    init {
        // Listeners are created here but never registered
        object : IRCRTCAudioDataListener {
            override fun onAudioFrame(rtcAudioFrame: RCRTCAudioFrame): ByteArray {
                return rtcAudioFrame.bytes
            }
        }
        object : IRCRTCAudioDataListener {
            override fun onAudioFrame(rcRTCAudioFrame: RCRTCAudioFrame): ByteArray? {
                return null
            }
        }
    }

    /**
     * Must run before joining a room. The audio route manager is initialised only once, even if
     * this is called again, while the engine init call runs every time.
     */
    fun initRtc() {
        val config = RCRTCConfig.Builder.create()
            .enableHardwareDecoder(true)
            .enableHardwareEncoder(true)
            .build()
        RCRTCEngine.getInstance().init(App.getInstance(), config)
        if(!RCRTCAudioRouteManager.getInstance().hasInit()){
            RCRTCAudioRouteManager.getInstance().init(App.getInstance())
        }
        val rcrtcEngine = RCRTCEngine.getInstance()
        // The safe call skips audio quality setup when the engine has no default audio stream.
        rcrtcEngine.defaultAudioStream?.setAudioQuality(
            RCRTCParamsType.AudioQuality.MUSIC_HIGH,
            RCRTCParamsType.AudioScenario.MUSIC_CHATROOM
        )
        val speakerOn = isSpeakerOn(App.getInstance())
        // Forces speakerphone output when the system reports that it is off.
        if(!speakerOn){
            RCRTCEngine.getInstance().enableSpeaker(true)
        }
    }

    /**
     * Turns the caller's "enabled" into the stream's "disable" flag, so true unmutes the
     * microphone.
     */
    fun setMicEnabled(enabled:Boolean) {
        val defaultAudioStream = RCRTCEngine.getInstance().defaultAudioStream
        defaultAudioStream.setMicrophoneDisable(!enabled)
    }
    
    fun setSpeakerEnabled(enabled:Boolean){
        RCRTCEngine.getInstance().enableSpeaker(enabled)
    }


    fun destroyRtc(){
        RCRTCEngine.getInstance().unInit()
    }

    /**
     * Reads the engine's current room, so it stays true from a successful join until the room is
     * left.
     */
    fun isInRoom():Boolean{
        return RCRTCEngine.getInstance().room != null
    }

    /**
     * Joins as a broadcaster; HostJoinCallback then publishes this user's audio and tracks their
     * speaking state.
     */
    fun joinMicRoom(roomId:String,joinRTCRoomSuccess: (RCRTCRoom) -> Unit) {
        log("micJoinRTCRoom")
        //创建房间配置类 roomConfig，并进行房间相关参数配置
        val roomConfig = RCRTCRoomConfig.Builder.create()
            .setLiveRole(RCRTCLiveRole.BROADCASTER) //主播角色。想要使用主播连麦或添加外部资源合流能力，必须响应该主播角色
            .setRoomType(RCRTCRoomType.LIVE_AUDIO) //该房间需要发布音视频资源。音频模式可以发布并订阅音频资源，后续无法进行视频资源操作
            .build()
        //加入房间，设置房间加入的监听
        RCRTCEngine.getInstance().joinRoom(
            roomId,
            roomConfig,
            HostJoinCallback(joinRTCRoomSuccess,roomId)
        )
    }

    /**
     * Joins as audience; AudienceJoinCallback subscribes to live streams and never publishes.
     */
    fun audienceJoinRTCRoom(roomId:String,joinRTCRoomSuccess: (RCRTCRoom) -> Unit) {
        log("audienceJoinRTCRoom roomId = $roomId")
        val roomConfig = RCRTCRoomConfig.Builder.create()
            .setLiveRole(RCRTCLiveRole.AUDIENCE) //观众角色。使用该角色加入房间，只能订阅合流，不能发布资源。
            .setRoomType(RCRTCRoomType.LIVE_AUDIO) //该房间需要发布音视频资源。音频模式可以发布并订阅音频资源，后续无法进行视频资源操作
            .build()
        RCRTCEngine.getInstance().joinRoom(
            roomId,
            roomConfig,
            AudienceJoinCallback(joinRTCRoomSuccess,roomId)
        )
    }

    /**
     * Does nothing for a null room or an empty list, so callers may pass whatever the room or
     * event handed them.
     */
    private fun subscribeStreams(room: RCRTCRoom?, subscribeStreams: List<RCRTCInputStream>) {
        if (room == null) {
            return
        }
        if(!subscribeStreams.isNullOrEmpty()){
            room.localUser.subscribeStreams(subscribeStreams, AudienceSubscribeCallback())
        }
    }

    /**
     * Same guards as subscribeStreams; the unsubscribe call is given no result callback, so its
     * outcome is never reported.
     */
    private fun unsubscribeStreams(room: RCRTCRoom?, unsubscribeStreams: List<RCRTCInputStream>?) {
        if (room == null) {
            return
        }
        if(!unsubscribeStreams.isNullOrEmpty()){
            room.localUser.unsubscribeStreams(unsubscribeStreams, null)
        }
    }

    /**
     * success runs when the engine reports the room was left, failed runs with the error code,
     * which may be null.
     */
    fun leaveRoom2(success:()->Unit,failed:(code:RTCErrorCode?)->Unit) {
        RCRTCEngine.getInstance()
            .leaveRoom(LeaveRoomCallback(failed,success))//退出房间
    }

    fun stopAudioMixer() {
        RCRTCAudioMixer.getInstance().stop()
    }

    /**
     * Asks the system AudioManager, not the RTC engine, whether speakerphone output is on.
     */
    fun isSpeakerOn(context: Context): Boolean {
        val localAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return localAudioManager.isSpeakerphoneOn
    }
}

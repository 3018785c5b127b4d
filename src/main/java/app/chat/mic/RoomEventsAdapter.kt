package app.chat.mic

import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener
import cn.rongcloud.rtc.api.stream.RCRTCInputStream

/**
 * A room events listener that ignores every event; the app's listeners override the ones they
 * handle.
 */
abstract class RoomEventsAdapter : IRCRTCRoomEventsListener() {

    override fun onRemoteUserPublishResource(
        remoteUser: RCRTCRemoteUser,
        streams: List<RCRTCInputStream>
    ) {
    }

    override fun onRemoteUserUnpublishResource(
        remoteUser: RCRTCRemoteUser,
        streams: List<RCRTCInputStream>
    ) {
    }

    override fun onUserJoined(remoteUser: RCRTCRemoteUser) {
    }

    override fun onUserLeft(remoteUser: RCRTCRemoteUser) {
    }
}

/*
 * Gives every room event of the RTC listener an empty body. A screen's listener can then extend
 * this class and override only the events it needs, such as users joining or leaving, or streams
 * being published or withdrawn.
 */
package app.chat.mic

import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener
import cn.rongcloud.rtc.api.stream.RCRTCInputStream

/**
 * Room listener with every event ignored; subclasses override the events they handle.
 */
open class RoomEventsAdapter : IRCRTCRoomEventsListener() {
    override fun onRemoteUserPublishResource(remoteUser: RCRTCRemoteUser, streams: List<RCRTCInputStream>) {}

    override fun onRemoteUserUnpublishResource(remoteUser: RCRTCRemoteUser, streams: List<RCRTCInputStream>) {}

    override fun onUserJoined(remoteUser: RCRTCRemoteUser) {}

    override fun onUserLeft(remoteUser: RCRTCRemoteUser) {}
}

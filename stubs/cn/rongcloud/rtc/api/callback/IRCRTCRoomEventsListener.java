// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api.callback;

import java.util.List;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

/**
 * Events of a joined room. A broadcaster hears of the other broadcasters; an audience member hears
 * of the room's merged live stream appearing and going.
 */
public abstract class IRCRTCRoomEventsListener {
    public abstract void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams);

    public abstract void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams);

    public abstract void onUserJoined(RCRTCRemoteUser remoteUser);

    public abstract void onUserLeft(RCRTCRemoteUser remoteUser);

    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
    }
}

// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

/** Another user of the room, with the mic stream they publish (if they do). */
public class RCRTCRemoteUser {
    private final String userId;
    private final boolean publishing;

    RCRTCRemoteUser(String userId, boolean publishing) {
        this.userId = userId;
        this.publishing = publishing;
    }

    public String getUserId() {
        return userId;
    }

    public List<RCRTCInputStream> getStreams() {
        List<RCRTCInputStream> streams = new ArrayList<>();
        if (publishing) {
            streams.add(new RCRTCInputStream(userId + "_audio", userId));
        }
        return streams;
    }
}

// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;

public class RCRTCRoomConfig {
    private final RCRTCLiveRole liveRole;
    private final RCRTCRoomType roomType;

    private RCRTCRoomConfig(Builder builder) {
        liveRole = builder.liveRole;
        roomType = builder.roomType;
    }

    public RCRTCLiveRole getLiveRole() { return liveRole; }
    public RCRTCRoomType getRoomType() { return roomType; }

    public static class Builder {
        private RCRTCLiveRole liveRole = RCRTCLiveRole.BROADCASTER;
        private RCRTCRoomType roomType = RCRTCRoomType.MEETING;

        public static Builder create() {
            return new Builder();
        }

        public Builder setLiveRole(RCRTCLiveRole role) {
            liveRole = role;
            return this;
        }

        public Builder setRoomType(RCRTCRoomType type) {
            roomType = type;
            return this;
        }

        public RCRTCRoomConfig build() {
            return new RCRTCRoomConfig(this);
        }
    }
}

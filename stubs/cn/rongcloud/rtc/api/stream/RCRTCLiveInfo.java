// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api.stream;

/** What a broadcaster's publish gives back: the room and the merged live stream's address. */
public class RCRTCLiveInfo {
    private final String roomId;
    private final String liveUrl;

    public RCRTCLiveInfo(String roomId, String liveUrl) {
        this.roomId = roomId;
        this.liveUrl = liveUrl;
    }

    public String getRoomId() { return roomId; }
    public String getLiveUrl() { return liveUrl; }
}

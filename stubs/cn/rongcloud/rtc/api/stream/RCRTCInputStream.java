// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api.stream;

/** A stream someone else publishes: one broadcaster's mic, or the room's merged live stream. */
public class RCRTCInputStream {
    private final String streamId;
    private final String userId;

    public RCRTCInputStream(String streamId, String userId) {
        this.streamId = streamId;
        this.userId = userId;
    }

    public String getStreamId() { return streamId; }
    public String getUserId() { return userId; }

    @Override
    public boolean equals(Object o) {
        return o instanceof RCRTCInputStream && ((RCRTCInputStream) o).streamId.equals(streamId);
    }

    @Override
    public int hashCode() {
        return streamId.hashCode();
    }

    @Override
    public String toString() {
        return streamId;
    }
}

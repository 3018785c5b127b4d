// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    UNKNOWN(-1, "unknown error"),
    IM_NOT_CONNECTED(50000, "IM is not connected"),
    NOT_IN_ROOM(50001, "not in an RTC room"),
    ROLE_CANNOT_PUBLISH(50002, "an audience member cannot publish"),
    ENGINE_NOT_INITIALIZED(50003, "the engine is not initialised");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() { return value; }
    public String getReason() { return reason; }
}

// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api.report;

import java.util.HashMap;
import java.util.Map;

public class StatusReport {
    /** Sent streams by stream id. */
    public Map<String, StatusBean> statusAudioSends = new HashMap<>();

    public Map<String, StatusBean> getStatusAudioSends() {
        return statusAudioSends;
    }
}

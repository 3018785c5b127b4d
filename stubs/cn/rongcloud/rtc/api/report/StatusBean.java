// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api.report;

/** Statistics of one stream. */
public class StatusBean {
    public String id;
    public float packetLostRate;
    public int audioLevel;

    public StatusBean(String id, float packetLostRate, int audioLevel) {
        this.id = id;
        this.packetLostRate = packetLostRate;
        this.audioLevel = audioLevel;
    }

    public float getPacketLostRate() { return packetLostRate; }
    public int getAudioLevel() { return audioLevel; }
}

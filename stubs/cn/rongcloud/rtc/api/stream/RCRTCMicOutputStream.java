// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/** This device's mic stream: quality, mute and recording volume (0..100, default 100). */
public class RCRTCMicOutputStream {
    private RCRTCParamsType.AudioQuality quality = RCRTCParamsType.AudioQuality.SPEECH;
    private RCRTCParamsType.AudioScenario scenario = RCRTCParamsType.AudioScenario.DEFAULT;
    private boolean microphoneDisabled;
    private int recordingVolume = 100;

    public void setAudioQuality(RCRTCParamsType.AudioQuality quality, RCRTCParamsType.AudioScenario scenario) {
        this.quality = quality;
        this.scenario = scenario;
    }

    public RCRTCParamsType.AudioQuality getAudioQuality() { return quality; }
    public RCRTCParamsType.AudioScenario getAudioScenario() { return scenario; }

    public void setMicrophoneDisable(boolean disable) {
        microphoneDisabled = disable;
    }

    public boolean isMicrophoneDisable() {
        return microphoneDisabled;
    }

    public void adjustRecordingVolume(int volume) {
        recordingVolume = Math.max(0, Math.min(100, volume));
    }

    public int getRecordingVolume() {
        return recordingVolume;
    }
}

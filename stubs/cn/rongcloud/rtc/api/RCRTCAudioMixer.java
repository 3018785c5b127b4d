// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.RCRTCAudioMixingStateChangeListener;

/**
 * The music mixer's state (play, pause, stop) and volumes (0..100), told to its listener. No file is
 * decoded, so the position stays 0 and no loop completes.
 */
public class RCRTCAudioMixer {
    public enum Mode { NONE, MIX, REPLACE }

    public enum MixingState { PLAY, PAUSED, STOPPED }

    public enum MixingStateReason {
        STARTED_BY_USER, PAUSED_BY_USER, RESUMED_BY_USER, STOPPED_BY_USER, ONE_LOOP_COMPLETED, ALL_LOOPS_COMPLETED
    }

    private static final RCRTCAudioMixer INSTANCE = new RCRTCAudioMixer();
    private RCRTCAudioMixingStateChangeListener listener;
    private MixingState state = MixingState.STOPPED;
    private String path;
    private int mixingVolume = 100;
    private int playbackVolume = 100;

    public static RCRTCAudioMixer getInstance() {
        return INSTANCE;
    }

    public void setAudioMixingStateChangeListener(RCRTCAudioMixingStateChangeListener listener) {
        this.listener = listener;
    }

    /** Starts mixing the file at path (playback: also play it here); false without a path. */
    public boolean startMix(String path, Mode mode, boolean playback, int loopCount) {
        if (path == null) {
            return false;
        }
        this.path = path;
        change(MixingState.PLAY, MixingStateReason.STARTED_BY_USER);
        return true;
    }

    public void pause() {
        if (state == MixingState.PLAY) {
            change(MixingState.PAUSED, MixingStateReason.PAUSED_BY_USER);
        }
    }

    public void resume() {
        if (state == MixingState.PAUSED) {
            change(MixingState.PLAY, MixingStateReason.RESUMED_BY_USER);
        }
    }

    public void stop() {
        if (state != MixingState.STOPPED) {
            path = null;
            change(MixingState.STOPPED, MixingStateReason.STOPPED_BY_USER);
        }
    }

    private void change(MixingState newState, MixingStateReason reason) {
        state = newState;
        if (listener != null) {
            listener.onStateChanged(newState, reason);
        }
    }

    public MixingState getState() { return state; }
    public String getPath() { return path; }
    public float getCurrentPosition() { return 0f; }
    public int getMixingVolume() { return mixingVolume; }
    public void setMixingVolume(int volume) { mixingVolume = Math.max(0, Math.min(100, volume)); }
    public int getPlaybackVolume() { return playbackVolume; }
    public void setPlaybackVolume(int volume) { playbackVolume = Math.max(0, Math.min(100, volume)); }
}

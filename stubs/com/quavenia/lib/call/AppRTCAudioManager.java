// Stand-in for the customer-service SDK's call audio manager (com.quavenia.lib.call), part of a
// remote service's SDK built on WebRTC, not rebuilt: it routes call audio through Android's
// AudioManager (speakerphone, microphone mute) and reports the chosen device.
package com.quavenia.lib.call;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class AppRTCAudioManager {
    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    private AudioDevice defaultDevice = AudioDevice.SPEAKER_PHONE;
    private AudioDevice selected = AudioDevice.NONE;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    public void setDefaultAudioDevice(AudioDevice device) {
        defaultDevice = device;
    }

    public void start(AudioManagerEvents events) {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        selected = audioManager.isWiredHeadsetOn() ? AudioDevice.WIRED_HEADSET : defaultDevice;
        audioManager.setSpeakerphoneOn(selected == AudioDevice.SPEAKER_PHONE);
        if (events != null) {
            events.onAudioDeviceChanged(selected, Collections.unmodifiableSet(EnumSet.of(selected)));
        }
    }

    public void stop() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        selected = AudioDevice.NONE;
    }

    public AudioDevice getSelectedAudioDevice() {
        return selected;
    }

    public void setSpeakerphoneOn(boolean on) {
        audioManager.setSpeakerphoneOn(on);
        selected = on ? AudioDevice.SPEAKER_PHONE : AudioDevice.EARPIECE;
    }

    public void setMicrophoneMute(boolean mute) {
        audioManager.setMicrophoneMute(mute);
    }
}

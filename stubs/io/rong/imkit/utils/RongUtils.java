// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.utils;

import android.content.Context;
import android.media.AudioManager;

public class RongUtils {
    /** True while the phone is in a call (the audio mode says so). */
    public static boolean phoneIsInUse(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio != null && audio.getMode() == AudioManager.MODE_IN_CALL;
    }
}

/*
 * Turns system volume-change broadcasts into a mute callback. Each broadcast reads the music
 * stream volume and reports only when it moves to or from zero.
 */
package com.draralor.android.ui.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

import com.draralor.android.App

class VolumeReceiver(private val onSoundVolumeChage:(Boolean)-> Unit) : BroadcastReceiver() {

    private val audioManager = App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Starts false, so if the volume is already zero, the first broadcast reports true.
     */
    private var muted = false

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val isMuted = currentVolume == 0

            if (isMuted != muted) {
                muted = isMuted
                onSoundVolumeChage.invoke(muted)
            }
        }
    }
}

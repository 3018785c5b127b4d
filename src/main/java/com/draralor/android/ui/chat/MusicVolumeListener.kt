/*
 * Music volume slider listener: when the user drags, the progress value sets both the mixing and
 * the playback volume of RCRTCAudioMixer.
 */
package com.draralor.android.ui.chat

import android.widget.SeekBar
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import com.draralor.android.resp.log

object MusicVolumeListener: SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        log("【font onProgressChanged】 fromUser = $fromUser  progress = $progress")
        // Progress set from code is only logged and leaves the volume unchanged.
        if (fromUser) {
            RCRTCAudioMixer.getInstance().setMixingVolume(progress)
            RCRTCAudioMixer.getInstance().setPlaybackVolume(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}

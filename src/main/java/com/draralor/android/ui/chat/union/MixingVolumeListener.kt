/*
 * Seek bar listener that applies the user's dragged progress as both the mixing and the playback
 * volume of the RongCloud audio mixer.
 */
package com.draralor.android.ui.chat.union

import android.widget.SeekBar
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import com.draralor.android.resp.log

/**
 * 混音音量滑动条
 */
internal class MixingVolumeListener() : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        log("【font onProgressChanged】 fromUser = $fromUser  progress = $progress")
        // Progress set in code is only logged, so setting the bar's starting value leaves the
        // mixer unchanged.
        if (fromUser) {
            RCRTCAudioMixer.getInstance().setMixingVolume(progress)
            // Both volumes get the same raw value, e.g. progress 40 sets each to 40, with no
            // scaling.
            RCRTCAudioMixer.getInstance().setPlaybackVolume(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

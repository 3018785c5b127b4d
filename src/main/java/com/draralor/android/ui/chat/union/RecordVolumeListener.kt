/*
 * Seek bar listener that passes the user's dragged progress to the RTC engine's default audio
 * stream as its recording volume.
 */
package com.draralor.android.ui.chat.union

import android.widget.SeekBar
import cn.rongcloud.rtc.api.RCRTCEngine
import com.draralor.android.resp.log

/**
 * 录音音量滑动条
 */
internal class RecordVolumeListener() : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        log("【font onProgressChanged】 fromUser = $fromUser  progress = $progress")
        // Changes made in code are logged but skipped, so only a drag adjusts the recording level.
        if (fromUser) {
            RCRTCEngine.getInstance().defaultAudioStream.adjustRecordingVolume(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

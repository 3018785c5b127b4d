/*
 * Applies SeekBar moves made by the user as the recording volume of the default RongCloud audio
 * stream. Every change is logged.
 */
package com.draralor.android.ui.chat

import android.widget.SeekBar

import cn.rongcloud.rtc.api.RCRTCEngine

import com.draralor.android.resp.log

class RecordVolumeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        log("【font onProgressChanged】 fromUser = $fromUser  progress = $progress")

        //如果是用户手动滑动SeekBar，才去调我们需要的方法
        //其他方式导致的SeekBar进度改变，不调该方法（如：代码设置SeekBar的进度）
        if (fromUser) {
            // Progress is passed through unscaled, e.g. a drag to 80 calls
            // adjustRecordingVolume(80).
            RCRTCEngine.getInstance().defaultAudioStream.adjustRecordingVolume(progress)
        }
    }

    /**
     * Touch start and stop are ignored, because volume is applied on each progress change.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}

/*
 * Applies SeekBar moves made by the user to the RongCloud audio mixer, setting the mixing and
 * playback volume to the same progress value. Every change is logged, including changes not made
 * by the user.
 */
package com.draralor.android.ui.chat

import android.widget.SeekBar

import cn.rongcloud.rtc.api.RCRTCAudioMixer

import com.draralor.android.resp.log

class MixerVolumeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        log("【font onProgressChanged】 fromUser = $fromUser  progress = $progress")

        //如果是用户手动滑动SeekBar，才去调我们需要的方法
        //其他方式导致的SeekBar进度改变，不调该方法（如：代码设置SeekBar的进度）
        if (fromUser) {
            // Progress is passed through unscaled to both volumes, e.g. a drag to 40 calls
            // setMixingVolume(40) and setPlaybackVolume(40).
            RCRTCAudioMixer.getInstance().setMixingVolume(progress)
            RCRTCAudioMixer.getInstance().setPlaybackVolume(progress)
        }
    }

    /**
     * No touch start or stop handling is needed, because each progress step already applies the
     * volume.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}

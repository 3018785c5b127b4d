/*
 * Talk volume slider listener: it logs every progress change. When the user drags, it passes the
 * progress value to adjustRecordingVolume on the default audio stream.
 */
package com.draralor.android.ui.chat

import android.widget.SeekBar
import cn.rongcloud.rtc.api.RCRTCEngine
import com.draralor.android.resp.log

object TalkVolumeListener: SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        log("【font onProgressChanged】 fromUser = $fromUser  progress = $progress")
        if (fromUser) {
            //仅在用户拖动时调整本地录音音量
            RCRTCEngine.getInstance().defaultAudioStream.adjustRecordingVolume(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}

/*
 * Volume panel for an RTC call with two sliders that run from 0 to 100. One slider sets the local
 * recording volume on RCRTCEngine's default audio stream, and the other sets both mixing and
 * playback volume on RCRTCAudioMixer. Tapping the panel recolors the activity's status bar, fades
 * out and then hides the inner layout.
 */
package com.draralor.android.ui.chat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.chat.mic.ThrottleClickListener
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import cn.rongcloud.rtc.api.RCRTCEngine
import com.draralor.android.R
import com.draralor.android.databinding.VolumeOptionViewBinding
import com.draralor.android.resp.log

class VolumeOptionView(mContext: Context, attributeSet: AttributeSet?) : LinearLayout(mContext, attributeSet) {

    val binding: VolumeOptionViewBinding = DataBindingUtil.inflate<VolumeOptionViewBinding>(
        LayoutInflater.from(mContext),
        R.layout.volume_option_view,
        null,
        false
    )
    /**
     * Kept for the click handler, which casts it to FragmentActivity, so the view must be created
     * with an activity context.
     */
    private val context = mContext
    init {
        addView(binding.root)
        binding.llVolumeOption.setOnClickListener(ThrottleClickListener {
            (context as FragmentActivity).window.statusBarColor = Color.parseColor("#5EBDC1")
            val animator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0f)
            animator.duration = 500
            animator.start()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    // After the fade, the inner layout is made fully transparent and GONE so it
                    // stops taking space and taps.
                    binding.llVolumeOption.alpha = 0f
                    binding.llVolumeOption.visibility = GONE
                }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        })

        // Slider progress goes straight to the SDK volume calls, so this range is the volume
        // range. The min setter exists only from API 26; on earlier versions the minimum is
        // already 0.
        binding.seekBarTalkVolume.max = 100
        binding.seekBarMusicVolume.max = 100
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBarTalkVolume.min = 0
            binding.seekBarMusicVolume.min = 0
        }
        binding.seekBarTalkVolume.setOnSeekBarChangeListener(TalkVolumeChangeListener())
        binding.seekBarMusicVolume.setOnSeekBarChangeListener(MusicVolumeChangeListener())
    }

    /**
     * Nested rather than inner classes: they hold no reference to the view and reach the audio SDK
     * through its singletons.
     */
    class TalkVolumeChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            log("【font onProgressChanged】 fromUser = " + fromUser + "  progress = " + progress)
            // Only user drags change the volume; programmatic progress changes are logged and
            // ignored.
            if (fromUser) RCRTCEngine.getInstance().defaultAudioStream.adjustRecordingVolume(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    class MusicVolumeChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            log("【font onProgressChanged】 fromUser = " + fromUser + "  progress = " + progress)
            if (fromUser) {
                // One slider drives both mixing and playback volume with the same value, so a
                // progress of 40 sets both to 40.
                RCRTCAudioMixer.getInstance().setMixingVolume(progress)
                RCRTCAudioMixer.getInstance().setPlaybackVolume(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}

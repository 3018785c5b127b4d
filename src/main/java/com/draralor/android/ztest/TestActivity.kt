/*
 * Records a short voice clip with the MyAudioRecordManager singleton and plays the result back
 * with an ExoPlayer. The start button checks three things in order before recording: microphone
 * permission, then stopping any AudioPlayManager playback, then whether the phone or hardware
 * resources are busy. The end button stops the recording, and the test button plays whatever
 * recordUri holds. onDestroy releases both the recorder and the player.
 */
package com.draralor.android.ztest

import android.Manifest
import com.draralor.android.MyAudioRecordManager
import com.draralor.android.R
import com.draralor.android.databinding.ActivityTestBinding
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.player
import com.draralor.android.zutils.setOnLimitClickListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imkit.utils.RongUtils
import io.rong.imlib.IMLibExtensionModuleManager
import io.rong.imlib.model.HardwareResource

class TestActivity : BaseActivity<ActivityTestBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_test
    override fun initViews() {
        // player is a property imported from the chat package, not a field of this activity, so
        // any instance it already held is replaced here and later released in onDestroy.
        player = SimpleExoPlayer.Builder(this).build()
        binding.start.setOnLimitClickListener {
            if (!PermissionCheckUtil.checkPermissions(this, arrayOf(
                    Manifest.permission.RECORD_AUDIO
            ))
            ) {
                PermissionCheckUtil.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    100
                )
                // Recording never starts on the tap that asks for permission; the user must tap
                // again after granting it.
                return@setOnLimitClickListener
            }
            if (AudioPlayManager.getInstance().isPlaying) {
                AudioPlayManager.getInstance().stopPlay()
            }
            val useVoice = RongUtils.phoneIsInUse(this)
            // The checks short-circuit from left to right: a phone in use skips both requests, and
            // AUDIO is requested only when VIDEO returned false. Any true result is treated as the
            // sound channel being busy.
            if (useVoice || IMLibExtensionModuleManager.getInstance()
                    .onRequestHardwareResource(HardwareResource.ResourceType.VIDEO) ||
                IMLibExtensionModuleManager.getInstance()
                    .onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)
            ) {
                toast("声音通道被占用，请稍后再试")
                return@setOnLimitClickListener
            }
            MyAudioRecordManager.getInstance().setMaxVoiceDuration(15)
            MyAudioRecordManager.getInstance().startRecord(this)
        }

        binding.end.setOnLimitClickListener {
            MyAudioRecordManager.getInstance().stopRecord()
        }

        binding.test.setOnLimitClickListener {
            // recordUri is null until a recording exists, and then this tap does nothing.
            val uri = MyAudioRecordManager.getInstance().recordUri
            if (uri != null) {
                log(uri.path.toString())

                val mediaItem: MediaItem = MediaItem.fromUri(uri)
                // After onDestroy has set player to null, this block is skipped.
                player?.apply {
                    setMediaItem(mediaItem)
                    prepare()
                    play()
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyAudioRecordManager.getInstance().release()
        player?.release()
        player = null
    }
}

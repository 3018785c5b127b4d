/*
 * Shows or hides the speaker's controls whenever an observed property changes, reading
 * helper.speaking rather than the sender. While speaking, it shows the mic frame and the
 * add-talk-time icon and enables sound, and both the music icon and the marquee open the music
 * screen. When not speaking, it hides those controls, disables sound and stops the audio mixer if
 * a song is ready.
 */
package com.draralor.android.ui.chat

import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import app.chat.mic.ThrottleClickListener
import app.chat.net.RtcRoomManager
import com.draralor.android.ui.chat.music.ChatMusciAct

class MusicVisibilityCallback(
    private val helper: ChatRoomExclusiveHelper
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        helper.binding.apply {
            if (helper.speaking.get()) {
                fMic.visibility = View.VISIBLE
                helper.soundEnabled.set(true)
                ivAddTalkTime.visibility = View.VISIBLE
                // The music icon is only ever made visible when no song is loaded and ready. For
                // example, with currentSong set and isReady true, its visibility is left as it
                // was.
                if (!(currentSong != null && isReady)) {
                    ivMusic.visibility = View.VISIBLE
                }
                ivMusic.setOnClickListener(ThrottleClickListener {
                    helper.activity.startActivity(
                        Intent(
                            helper.activity,
                            ChatMusciAct::class.java
                        )
                    )
                })
                llMarquee.setOnClickListener(ThrottleClickListener {
                    helper.activity.startActivity(
                        Intent(
                            helper.activity,
                            ChatMusciAct::class.java
                        )
                    )
                })
            } else {
                fMic.visibility = View.GONE
                helper.soundEnabled.set(false)
                ivAddTalkTime.visibility = View.INVISIBLE
                // The mixer is stopped only for a loaded, ready song, so an idle mixer is left
                // untouched.
                if (currentSong != null && isReady) {
                    RtcRoomManager.stopAudioMixer()
                }
                ivMusic.visibility = View.GONE
                // The empty listener replaces the open-music action, so marquee taps do nothing
                // while not speaking. ivMusic keeps its listener but is GONE.
                llMarquee.setOnClickListener(ThrottleClickListener {
                })
            }

        }
    }

}

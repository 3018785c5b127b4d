package com.draralor.android.ui.chat

import com.google.android.exoplayer2.Player

class PlayerListener : Player.EventListener{
    override fun onPlaybackStateChanged(state: Int) {
        // State 4 is the end of playback
        if (state == 4) {
            // Rewinds to 0 and pauses only when there is a current media item.
            player?.currentMediaItem?.run {
                player?.run {
                    seekTo(0L)
                    pause()
                }
            }
        }
    }

}

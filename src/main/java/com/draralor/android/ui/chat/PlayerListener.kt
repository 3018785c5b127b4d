package com.draralor.android.ui.chat

import g.i.a.a.q1

class PlayerListener : q1.e_2{
    override fun q(state: Int) {
        // State 4 is the end of playback
        if (state == 4) {
            // Rewinds to 0 and calls B only when r() returns non-null.
            player?.r()?.run {
                player?.run {
                    D(0L)
                    B()
                }
            }
        }
    }

}

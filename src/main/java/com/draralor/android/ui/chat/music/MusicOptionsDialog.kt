/*
 * A bottom sheet showing one song's name and singer with a delete action. Call bindSong before
 * showing it to fill the labels and wire the delete. The delete removes the record, lets the
 * caller refresh, closes the sheet, and clears currentSong and stops the mixer if the song was
 * current. With a null song the labels are empty and delete does nothing.
 */
package com.draralor.android.ui.chat.music

import android.content.Context
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import com.draralor.android.R
import app.chat.mic.ThrottleClickListener
import com.draralor.android.ui.base.BsBtmDg
import com.draralor.android.ui.chat.currentSong
import com.draralor.android.ui.chat.isCurrentSong
import com.draralor.android.ui.chat.resp.Song

class MusicOptionsDialog(context: Context) : BsBtmDg(context, R.layout.dialog_music_options) {
    fun bindSong(song: Song?, onNeedRefresh: () -> Unit) {
        findTextView(R.id.tv_music_name)?.text = song?.name
        findTextView(R.id.tv_music_singer)?.text = song?.singer
        findTextView(R.id.tv_delete_music)?.setOnClickListener(ThrottleClickListener {
            song?.apply {
                delete()
                onNeedRefresh()
                dismiss()
                if (isCurrentSong()) {
                    currentSong = null
                    RCRTCAudioMixer.getInstance().stop()
                }
            }
        })
    }

    /**
     * Nothing is bound here, because the labels and click handler depend on the song passed to
     * bindSong.
     */
    override fun bindViewEveryTime() {

    }
}

/*
 * A bottom sheet that lists a music sheet's songs through a shared MusicListAdapter in edit mode.
 * Each time it is shown, it switches the adapter to edit mode and installs a callback. That
 * callback deletes the tapped song from the database, stops the mixer if that song was playing,
 * reloads the adapter and refreshes the count label. A tap on the play-order icon cycles the label
 * and icon through three states. showForMusicSheet fills the count for the given id, reloads the
 * adapter and then shows the sheet.
 */
package com.draralor.android.ui.chat.music

import android.content.Context
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import com.draralor.android.R
import app.chat.mic.ThrottleClickListener
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BsBtmDg
import com.draralor.android.ui.chat.currentSong
import com.draralor.android.ui.chat.isCurrentSong
import com.draralor.android.ui.chat.resp.Song
import org.litepal.LitePal
import org.litepal.extension.find

class MusicListOptionsDialog(context: Context, private val musicListAdapter: MusicListAdapter) :
    BsBtmDg(context, R.layout.dialog_music_options_list) {
    override fun bindViewEveryTime() {
        // This runs on every show, so edit mode and the deleting callback replace whatever the
        // adapter held before.
        setOnShowListener {
            musicListAdapter.setMode(musicListAdapter.modeEdit)
            musicListAdapter.onMusicOpClick = {
                it.delete()
                toast("已删除")
                if (it.isCurrentSong()) {
                    // The mixer is stopped before currentSong is cleared, so the deleted song
                    // stops playing right away.
                    RCRTCAudioMixer.getInstance().stop()
                    currentSong = null
                }
                musicListAdapter.loadSongs()
                findTextView(R.id.tv_sheet_name)?.text = "（${dataList.size}）"
            }
        }
        // 0: sequential, 1: single loop, -1: list loop
        var loopType = 0
        findTextView(R.id.tv_type)?.text = "顺序播放"
        findImageView(R.id.iv_type)?.setImageResource(R.mipmap.ic_order)
        // The cycle runs 0, then 1, then -1, then back to 0. loopType is a local captured by this
        // lambda and only drives the label and icon shown here. It starts again at 0 whenever
        // bindViewEveryTime runs.
        findImageView(R.id.iv_type)?.setOnClickListener(ThrottleClickListener {
            when (loopType) {
                0 -> {
                    loopType = 1
                    findTextView(R.id.tv_type)?.text = "单曲循环"
                    findImageView(R.id.iv_type)?.setImageResource(R.mipmap.ic_loop)
                }
                1 -> {
                    loopType = -1
                    findTextView(R.id.tv_type)?.text = "歌曲循环"
                    findImageView(R.id.iv_type)?.setImageResource(R.mipmap.ic_random)
                }
                -1 -> {
                    loopType = 0
                    findTextView(R.id.tv_type)?.text = "顺序播放"
                    findImageView(R.id.iv_type)?.setImageResource(R.mipmap.ic_order)

                }
            }
        })
        findRecyclerView(R.id.rv_music)?.adapter = musicListAdapter
    }

    fun showForMusicSheet(musicSheetId: String) {
        // The count comes from the given id, while loadSongs reads the global musicSheet.
        val musicSheets: List<Song> = LitePal.where("musicSheetId = ?", musicSheetId).find()
        findTextView(R.id.tv_sheet_name)?.text = "（${musicSheets.size}）"
        musicListAdapter.loadSongs()

        show()
    }
}

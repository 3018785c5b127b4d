/*
 * Shows the songs of the current music sheet as rows with the name and singer, plus an options
 * icon in normal mode or a delete icon in edit mode. Both icons pass the row's song to the
 * replaceable onMusicOpClick callback. Tapping a row makes it the only selected song, stores it in
 * the global currentSong, starts playback through ChatMusicHelper.playSingle and redraws every
 * row. loadSongs rebuilds the list from LitePal for the global musicSheet and re-marks the song
 * that matches currentSong. Selection is kept in each Song's select flag, alongside currentSong.
 */
package com.draralor.android.ui.chat.music

import android.view.View
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvChatMusicBinding
import app.chat.mic.ThrottleClickListener
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.currentSong
import com.draralor.android.ui.chat.isCurrentSong
import com.draralor.android.ui.chat.isReady
import com.draralor.android.ui.chat.musicSheet
import com.draralor.android.ui.chat.resp.Song
import com.bumptech.glide.Glide
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import org.litepal.LitePal
import org.litepal.extension.find

/**
 * The callback's receiver is the adapter, so a lambda can reach adapter members such as dataList,
 * and being a var lets a dialog swap it at runtime.
 */
class MusicListAdapter(
    var onMusicOpClick: MusicListAdapter.(m: Song) -> Unit = {}
) :
    BaseRVAdapter<Song>(R.layout.item_rv_chat_music) {
    val modeNormal = 0
    val modeEdit = 1

    // Read in onBindView; change it through setMode so that every row is rebound.
    var mode = modeNormal

    override fun onBindView(holder: BaseVH, data: Song, position: Int) {
        val binding = holder.vhBinding as ItemRvChatMusicBinding
        binding.tvMusicName.text = data.name
        binding.tvContent.text = data.singer
        when (mode) {
            modeNormal -> {
                binding.ivDeleteMusic.visibility = View.GONE
                binding.ivMusicOp.visibility = View.VISIBLE
                binding.ivMusicOp.setOnClickListener(ThrottleClickListener {
                    onMusicOpClick(data)
                })
            }
            modeEdit -> {
                binding.ivDeleteMusic.visibility = View.VISIBLE

                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row does
                // not shift between modes.
                binding.ivMusicOp.visibility = View.INVISIBLE
                binding.ivDeleteMusic.setOnClickListener(ThrottleClickListener {
                    onMusicOpClick(data)

                })
            }
        }

        // The position captured at bind time indexes dataList; the full notifyDataSetChanged
        // rebinds every row so the old row loses its playing badge.
        holder.itemView.setOnClickListener(ThrottleClickListener {
            dataList.forEach { it.select = false }
            dataList[position].select = true
            currentSong = data
            ChatMusicHelper.playSingle()
            notifyDataSetChanged()
        })
        // A selected row shows the animated GIF only when isReady() is true and a static image
        // otherwise; resource 0 clears the badge on unselected rows.
        if (data.select) {
            if (isReady()) {
                Glide.with(binding.ivMusicPlayOrStop).asGif().load(R.mipmap.ic_playing)
                    .into(binding.ivMusicPlayOrStop)
            } else binding.ivMusicPlayOrStop.setImageResource(R.mipmap.ic_playing)
        } else binding.ivMusicPlayOrStop.setImageResource(0)

    }

    fun selectNext() {
        if (dataList.isEmpty()) return
        // indexOfLast gives -1 when nothing is selected, so the first song is picked; with 3 songs
        // and the last one selected, index becomes 3, which is greater than 2 and wraps to 0.
        var index = dataList.indexOfLast { it.select }
        index++
        dataList.forEach { it.select = false }
        if (index > dataList.size - 1) {
            dataList[0].select = true
            currentSong = dataList[0]
        } else {
            dataList[index].select = true
            currentSong = dataList[index]
        }
        // This only moves the selection and currentSong and does not start playback itself.
        notifyDataSetChanged()
    }

    fun loadSongs() {
        // With no sheet the current dataList is kept unchanged.
        if (musicSheet == null) return
        val list =
            LitePal.where(
                "musicSheetId = ?",
                musicSheet?.id
            )
                .find<Song>()
        if (currentSong != null) {
            list.forEach {
                if (it.isCurrentSong()) {
                    log("list select = true")
                    it.select = true
                }
            }
        }
        log("list = $list")


        dataList = list.toMutableList()
    }

    // The var mode already generates a JVM setter setMode(int), so this function needs another JVM
    // name to avoid a signature clash.
    @JvmName("changeMode")
    fun setMode(mode: Int) {
        this.mode = mode
        notifyDataSetChanged()
    }
}

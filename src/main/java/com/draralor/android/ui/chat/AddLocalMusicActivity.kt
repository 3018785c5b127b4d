/*
 * Lets the user scan the device's audio library, tick tracks in a list and hand the ticked ones
 * back to the screen that opened it. The scan button fills the adapter with songs from
 * queryLocalSongs, each tagged with the musicSheetId read from the launching intent. Tapping a row
 * flips that song's select flag and redraws the list, so the icon follows the flag. Confirm
 * collects the flagged songs, clears their flags and returns them under "localSong" with result
 * code 10086 before finishing.
 */
package com.draralor.android.ui.chat

import android.content.Intent
import android.provider.MediaStore
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActAddLocalMusicBinding
import com.draralor.android.databinding.ItemRvScanLocalMusicBinding
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.resp.Song
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class AddLocalMusicActivity : BaseActivity<ActAddLocalMusicBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_add_local_music
    }

    private var musicSheetId = ""

    override fun initView() {
        // Falls back to an empty id when the extra is missing; it must be set before any scan,
        // since queryLocalSongs copies it into every song.
        musicSheetId = intent.getStringExtra("musicSheetId") ?: ""
        val adapter =
            object : BaseRVAdapter<Song>(R.layout.item_rv_scan_local_music) {
                override fun onBindView(holder: BaseVH, data: Song, position: Int) {
                    val itemBinding = holder.vhBinding as ItemRvScanLocalMusicBinding

                    itemBinding.run {

                        tvName.text = data.name
                        tvDesc.text = data.singer

                        // Both branches set an icon because rows are recycled; otherwise a reused
                        // row could keep the previous song's icon.
                        if (data.select) {
                            icon.setImageResource(R.mipmap.y3)
                        } else {
                            icon.setImageResource(R.drawable.y4)
                        }

                        holder.itemView.setOnClickListener(ThrottleClickListener {
                            // The flag is flipped on the list entry, then every row is rebound so
                            // the icon change shows.
                            dataList[position].select = !dataList[position].select
                            notifyDataSetChanged()
                        })
                    }
                }
            }

        binding.run {
            rvLocalMusic.adapter = adapter

            binding.tvScan.setOnClickListener(ThrottleClickListener {
                // A rescan replaces the whole list and drops earlier ticks; an empty result keeps
                // the current list and only shows a toast.
                val list = queryLocalSongs()
                if (list.isEmpty()) {
                    toast("没有本地音乐")
                } else {
                    adapter.dataList = list.toMutableList()
                }

            })

            binding.tvConfirm.setOnClickListener(ThrottleClickListener {
                val selectedSongs = ArrayList<Song>()
                for (song in adapter.dataList) {
                    if (song.select) {
                        selectedSongs.add(song)
                        // The same objects go into selectedSongs, so the returned songs also carry
                        // select = false.
                        song.select = false
                    }
                }
                setResult(10086, Intent().putParcelableArrayListExtra("localSong", selectedSongs))
                finish()
            })

        }

    }

    /**
     * Reads every external audio row ordered by the IS_MUSIC column; a null cursor yields an empty
     * list.
     */
    private fun queryLocalSongs(): List<Song> {
        val musicList = mutableListOf<Song>()
        val cursor = contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Audio.Media.IS_MUSIC
        )

        cursor?.let {
            while (it.moveToNext()) {
                val song = Song()

                song.name = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                song.singer = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                song.album = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
                song.path = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                song.duration =
                    it.getInt(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                song.size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))

                // Only files over 800,000 bytes (80 * 10000) are kept, so a 500,000-byte clip is
                // skipped and never listed.
                if (song.size > 80 * 10000) {

                    // a title like "singer-name" is split into singer and name
                    if (song.name.contains("-")) {
                        // For example, "A-B" gives singer "A" and name "B", while "A-B-C" gives
                        // singer "A", name "B" and drops "C".
                        val names = song.name.split("-")
                        song.singer = names[0]
                        song.name = names[1]
                    }

                    song.musicSheetId = musicSheetId

                    musicList.add(song)
                }

            }
            // Closing happens only after the loop has read every row.
            it.close()
        }

        return musicList
    }
}

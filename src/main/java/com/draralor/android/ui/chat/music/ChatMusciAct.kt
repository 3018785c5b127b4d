/*
 * Drives a two-level music screen: a list of music sheets fetched through the view model, and the
 * songs of whichever sheet was tapped, loaded by the song adapter. The viewState field decides
 * which level is shown. showByState swaps the RecyclerView adapter, the title-bar action and the
 * behaviour of the three player buttons (next, list, play/pause) to match, and runs again on every
 * resume and back step. Playback state shared with other screens lives outside the activity in
 * currentSong, currentPlayingMusicSheet, isReady and ChatMusicHelper. The activity registers a
 * play-state callback in initView to repaint the player bar and clears it in onDestroy, and songs
 * picked in another activity come back through onActivityResult to be saved and merged into the
 * list.
 */
package com.draralor.android.ui.chat.music

import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import com.draralor.android.R
import com.draralor.android.databinding.ActChatMusicBinding
import com.draralor.android.databinding.ItemRvChatMusicsheetBinding
import com.draralor.android.net.ChatMusicVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.AddLocalMusicActivity
import com.draralor.android.ui.chat.currentSong
import com.draralor.android.ui.chat.isReady
import com.draralor.android.ui.chat.currentPlayingMusicSheet
import com.draralor.android.ui.chat.resp.ChatMusicSheet
import com.draralor.android.ui.chat.resp.Song
import com.draralor.android.ui.dialog.SimpleEditDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import org.litepal.LitePal
import org.litepal.extension.saveAll

class ChatMusciAct : BaseActivity<ActChatMusicBinding>() {
    /**
     * These two constants are the only values viewState takes; handleBack and showByState branch
     * on them.
     */
    private val sheetListState = 0
    private val musicListState = 1
    // Which list the screen shows: the music sheets or the songs of the selected sheet
    private var viewState = sheetListState

    private val viewModel by viewModels<ChatMusicVM>()

    private val editDialog by lazy { SimpleEditDialog(this) }

    /**
     * Its callback fetches the sheet list again, so changes made through the dialog show up at the
     * sheets level.
     */
    private val sheetOptionsDialog by lazy { MusicSheetOptionsDialog(this, viewModel) { refreshMusicSheetList() } }

    private val listOptionsDialog by lazy { MusicListOptionsDialog(this, musicListAdapter) }

    private val musicOptionsDialog by lazy { MusicOptionsDialog(this) }

    /**
     * Tapping a song's option control binds that song to the options dialog with a reload
     * callback, so edits made there re-read the song list.
     */
    private val musicListAdapter by lazy {
        MusicListAdapter { song ->
            musicOptionsDialog.bindSong(song) { reloadMusicList() }
            musicOptionsDialog.show()
        }
    }

    private val sheetAdapter by lazy {
        object : BaseRVAdapter<ChatMusicSheet>(R.layout.item_rv_chat_musicsheet) {
            override fun onBindView(holder: BaseVH, data: ChatMusicSheet, position: Int) {
                val binding = holder.vhBinding as ItemRvChatMusicsheetBinding
                binding.tvMusicSheetName.text = data.name
                binding.ivMusicSheetOp.setOnClickListener(
                    ThrottleClickListener {
                        sheetOptionsDialog.apply {
                            currentSheet = data
                            show()
                        }
                    })
                // The song count is queried from LitePal on every bind by matching rows whose
                // musicSheetId equals this sheet's id; three matching rows show "3" followed by
                // the unit character.
                val size = LitePal.where("musicSheetId = ?", data.id).find(Song::class.java).size
                binding.tvContent.text = "${size}首"
                // Selecting a sheet makes it the current sheet, resets ChatMusicHelper's index to
                // 0 and isPlayingSheet to false, then switches to the songs level.
                holder.itemView.setOnClickListener(ThrottleClickListener {
                    currentPlayingMusicSheet = data
                    viewState = musicListState
                    ChatMusicHelper.currentIndex = 0
                    ChatMusicHelper.isPlayingSheet = false
                    showByState()
                })
            }

        }
    }

    /**
     * Returns true when the back press was consumed by stepping from songs back to sheets; at the
     * sheets level the activity finishes and false is returned, which onKeyDown passes on.
     */
    private fun handleBack(): Boolean {
        if (viewState == musicListState) {
            viewState = sheetListState
            showByState()
            return true
        } else if (viewState == sheetListState) {
            finish()
            return false
        }
        return false
    }

    private fun refreshMusicSheetList(){
        viewModel.musicSheetList {
            sheetAdapter.dataList = it.list.toMutableList()
        }
    }

    private fun reloadMusicList() {
        musicListAdapter.loadSongs()
    }

    private fun showByState() {
        if (viewState == sheetListState) showMusicSheetList()
        else if (viewState == musicListState) showMusicList()
    }

    private fun showMusicList() {
        // The title is built from the current sheet's name; with no sheet selected the template
        // interpolates "null".
        binding.titleBar.titleBarBinding.tvTitle.text = "${currentPlayingMusicSheet?.name}歌单"
        // The add action opens AddLocalMusicActivity with the current sheet id under
        // "musicSheetId"; the picked songs return through onActivityResult.
        binding.titleBar.addImageViewFunRight(R.mipmap.add_white, {
            startActivityForResult(
                Intent(this, AddLocalMusicActivity::class.java)
                    .putExtra("musicSheetId", currentPlayingMusicSheet?.id),
                10085
            )
        })
        binding.rvChatMusic.adapter = musicListAdapter
        reloadMusicList()
        // The same three buttons serve both levels with different behaviour, so their listeners
        // are reassigned on every switch.
        binding.ivMusicNext.setOnClickListener(ThrottleClickListener {
            musicListAdapter.selectNext()
            ChatMusicHelper.playNext()
        })
        binding.ivMusicList.setOnClickListener(ThrottleClickListener {
            if (currentPlayingMusicSheet == null) {
                toast("请先选择一个歌单")
            } else {
                listOptionsDialog.showForMusicSheet(currentPlayingMusicSheet!!.id)
            }
        })
        // With no current song, the first song in the list is marked selected, becomes currentSong
        // and is played, and an empty list makes the tap do nothing. Otherwise playback toggles
        // and the list reloads so the selection shown follows the new state.
        binding.ivMusicStopOrStart.setOnClickListener(ThrottleClickListener {
            if (currentSong == null) {
                if (musicListAdapter.dataList.isNotEmpty()) {
                    musicListAdapter.dataList[0].select = true
                    currentSong = musicListAdapter.dataList[0]
                    ChatMusicHelper.playSingle()
                    musicListAdapter.notifyDataSetChanged()
                }
            } else {
                ChatMusicHelper.togglePlayPause()
                reloadMusicList()
            }
        })
    }

    private fun showMusicSheetList() {
        binding.titleBar.titleBarBinding.tvTitle.text = "歌单列表"
        binding.rvChatMusic.adapter = sheetAdapter
        // The entered name is sent to addMusicSheet, and the sheet list is fetched again once that
        // call reports back.
        binding.titleBar.addTextFunRight("创建歌单", {
            editDialog.showEditor("创建歌单", "请输入歌单名称") {
                viewModel.addMusicSheet(it){
                    refreshMusicSheetList()
                }
            }
        })
        refreshMusicSheetList()
        binding.ivMusicNext.setOnClickListener(ThrottleClickListener {
            if (currentPlayingMusicSheet == null) {
                toast("请先选择一个歌单")
            } else {
                musicListAdapter.selectNext()
                ChatMusicHelper.playNext()
            }
        })
        binding.ivMusicList.setOnClickListener(ThrottleClickListener {
            if (currentPlayingMusicSheet == null) {
                toast("请先选择一个歌单")
            } else {
                listOptionsDialog.showForMusicSheet(currentPlayingMusicSheet!!.id)
            }
        })
        // At the sheets level the play button first checks LitePal for songs in the current sheet,
        // so toggling happens only when that sheet has at least one song.
        binding.ivMusicStopOrStart.setOnClickListener(ThrottleClickListener {
            if (currentPlayingMusicSheet == null) {
                toast("请先选择一个歌单")
            } else {
                val songs =
                    LitePal.where("musicSheetId = ?", currentPlayingMusicSheet!!.id).find(Song::class.java)
                if (songs.isNullOrEmpty()) toast("该歌单还没有歌曲哦，去添加歌曲吧")
                else {
                    ChatMusicHelper.togglePlayPause()
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.act_chat_music
    }

    override fun initView() {
        binding.titleBar.titleBarBinding.ivBack.setOnClickListener(ThrottleClickListener { handleBack() })
        // Each branch posts its view changes through runOnUiThread, so the callback can be invoked
        // from any thread. PLAY shows the stop icon with the current song's name and singer,
        // STOPPED and PAUSED show the play icon, and other states change nothing.
        ChatMusicHelper.onPlayStateChange = {
            when (it) {
                RCRTCAudioMixer.MixingState.PLAY -> {
                    runOnUiThread {
                        binding.ivMusicStopOrStart.setImageResource(R.mipmap.stop_white)
                        binding.tvMusicName.text = currentSong?.name
                        binding.tvContent.text = currentSong?.singer
                    }
                }
                RCRTCAudioMixer.MixingState.STOPPED -> {
                    runOnUiThread {
                        binding.ivMusicStopOrStart.setImageResource(R.mipmap.play_white)
                    }
                }
                RCRTCAudioMixer.MixingState.PAUSED -> {
                    runOnUiThread {
                        binding.ivMusicStopOrStart.setImageResource(R.mipmap.play_white)
                    }

                }
                else -> {

                }
            }
        }
        // After either options dialog closes, the song adapter returns to normal mode and its
        // option-click handler is reset to the default one that opens the song options dialog.
        musicOptionsDialog.setOnDismissListener {
            musicListAdapter.mode = musicListAdapter.modeNormal
            musicListAdapter.onMusicOpClick = { s ->
                musicOptionsDialog.bindSong(s) {
                    reloadMusicList()
                }
                musicOptionsDialog.show()
            }
        }

        listOptionsDialog.setOnDismissListener {
            musicListAdapter.mode = musicListAdapter.modeNormal
            musicListAdapter.onMusicOpClick = { s ->
                musicOptionsDialog.bindSong(s) {
                    reloadMusicList()
                }
                musicOptionsDialog.show()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent leaves the list untouched; when data is present, the "localSong" extra
        // must be present too.
        data
            ?.let { result ->
                val sones = result.getParcelableArrayListExtra<Song>("localSong")!!
                // When the list is empty, the returned songs replace it and are all saved.
                // Otherwise only songs not equal to one already listed are saved and appended;
                // returning A and B while the list holds B adds only A.
                if (musicListAdapter.dataList.isEmpty()) {
                    musicListAdapter.dataList = sones
                    sones.saveAll()
                } else {
                    val newSones = sones.minus(musicListAdapter.dataList)
                    newSones.saveAll()
                    musicListAdapter.addAll(sones.minus(musicListAdapter.dataList))
                }
            }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBack()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Rebuilding the current level on resume picks up changes made elsewhere. The player bar is
     * restored from currentSong, and isReady selects the stop icon, otherwise the play icon.
     */
    override fun onResume() {
        super.onResume()
        showByState()
        binding.tvMusicName.text = currentSong?.name
        binding.tvContent.text = currentSong?.singer
        if (isReady) binding.ivMusicStopOrStart.setImageResource(R.mipmap.stop_white)
        else binding.ivMusicStopOrStart.setImageResource(R.mipmap.play_white)
    }

    override fun onDestroy() {
        // Replacing the callback with an empty lambda keeps ChatMusicHelper from updating this
        // activity's views once it is destroyed.
        ChatMusicHelper.onPlayStateChange = {}
        super.onDestroy()
    }

}

/*
 * Singleton that controls background music mixed into a RongCloud RTC call, playing either the
 * current song alone or the songs of a sheet stored in LitePal. currentIndex, isPlayingSheet and
 * currentSheetId persist between calls and choose the next track, while setReady/isReady and
 * setCurrentSong/getCurrentSong from the chat package hold the playback state. The mixer listener
 * registered in init copies PLAY, STOPPED and PAUSED into the ready flag and, when a sheet track
 * finishes all its loops, advances the index and calls playSheet again. Each successful start or
 * resume, and each pause, reports the song name (empty on pause) to the room service through
 * sendMsg.
 */
package com.draralor.android.ui.chat.music

import androidx.fragment.app.FragmentActivity
import app.prefs.ActivityTracker
import com.draralor.android.CacheManager
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import cn.rongcloud.rtc.api.callback.RCRTCAudioMixingStateChangeListener
import com.draralor.android.net.getRoomService
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.getCurrentSong
import com.draralor.android.ui.chat.hasMember
import com.draralor.android.ui.chat.isReady
import com.draralor.android.ui.chat.requestOnMainScope
import com.draralor.android.ui.chat.resp.Song
import com.draralor.android.ui.chat.setCurrentSong
import com.draralor.android.ui.chat.setReady
import org.litepal.LitePal
import org.litepal.extension.find

object ChatMusicHelper {

    /**
     * May briefly point past the end after the increments in playNext or the listener; playSheet
     * wraps it to 0 before indexing.
     */
    var currentIndex = 0 //用list表示，list index，从0 开始且不越界
    var isPlayingSheet = false // 是否正在播放歌单
    private var currentSheetId = "" // 存储当前播放的sheetId

    /**
     * Only one callback is held, so assigning a new one drops the previous; it runs before the
     * ready flag is updated.
     */
    var onPlayStateChange: ((RCRTCAudioMixer.MixingState) -> Unit) = {}

    /**
     * Runs on first access to the object, so the mixer listener is registered only once
     * ChatMusicHelper is first used.
     */
    init {
        RCRTCAudioMixer.getInstance().setAudioMixingStateChangeListener(object : RCRTCAudioMixingStateChangeListener {

            override fun onReportPlayingProgress(position : Float) {
                // 用于报告音频文件的播放进度
            }

            // A null state is ignored entirely.
            override fun onStateChanged(mixingState: RCRTCAudioMixer.MixingState?,mixingStateReason: RCRTCAudioMixer.MixingStateReason?) {
                mixingState?.also {
                    onPlayStateChange.invoke(it)//view set ui to notify
                    log("musicHelper onStateChanged $mixingState")
                    when (it) {
                        RCRTCAudioMixer.MixingState.PLAY-> {
                            setReady(true)
                        }
                        RCRTCAudioMixer.MixingState.STOPPED -> {
                            setReady(false)

                            // Only a natural end of all loops in sheet mode moves on; any other
                            // stop reason, or single mode, leaves the index unchanged.
                            if (mixingStateReason == RCRTCAudioMixer.MixingStateReason.ALL_LOOPS_COMPLETED && isPlayingSheet) {
                                currentIndex++
                                playSheet(currentSheetId)
                            }
                        }
                        RCRTCAudioMixer.MixingState.PAUSED ->  {
                            setReady(false)
                        }
                        else -> {

                        }
                    }

                }
            }

        })
    }

    fun pauseMusic(){
        log("musicHelper pauseMusic")
        setReady(false)
        val musicFilter = RCRTCAudioMixer.getInstance()
        musicFilter.pause()
        // An empty name reports the pause to the room.
        sendMsg("")
    }

    fun playSheet(musicSheetId: String){
        val kv = CacheManager.getInstance()
        if(!hasMember(kv.chatUserId)){
            toast("要在麦位上才能放歌")
            return
        }
        log("musicHelper playMultiMusic")
        if(musicSheetId.isEmpty()){
            toast("请选择一个歌单")
            return
        }
        // Stored before the song lookup, so an empty sheet still leaves sheet mode switched on.
        currentSheetId = musicSheetId
        isPlayingSheet = true // 标记为正在播放歌单

        // Loads every Song row whose musicSheetId column equals the given id.
        val songs =  LitePal.where("musicSheetId = ?",musicSheetId).find<Song>()
        if(songs.isNullOrEmpty()) {
            toast("该歌单还没有歌曲哦，去添加歌曲吧")
            return
        }

        // Example: with 3 songs and currentIndex raised to 3, the index resets to 0 and the sheet
        // starts over.
        if(currentIndex > songs.size - 1 ) {// 如果当前索引超出歌单范围，重置索引
            currentIndex = 0
        }

        setCurrentSong(songs[currentIndex])

        sendMsg(getCurrentSong()!!.name)
        RCRTCAudioMixer.getInstance().startMix(getCurrentSong()?.path, RCRTCAudioMixer.Mode.MIX, true, 1)
    }

    fun playSingle(){
        log("musicHelper playMusicOnce")
        // Does nothing when no song is selected; otherwise replays the current song and leaves
        // sheet mode.
        getCurrentSong()?.run {
            setReady(true)
            isPlayingSheet = false // 表示可能正在播放的歌单已结束
            val musicFilter = RCRTCAudioMixer.getInstance()
            musicFilter.startMix(getCurrentSong()?.path, RCRTCAudioMixer.Mode.MIX, true, 1)
            // Volumes above 50 are lowered to 30, so 80 becomes 30 and 40 stays 40.
            if (musicFilter.mixingVolume > 50) {
                musicFilter.mixingVolume = 30
            } else {
                musicFilter.mixingVolume = musicFilter.mixingVolume
            }
            if (musicFilter.playbackVolume > 50) {
                musicFilter.playbackVolume = 30
            } else {
                musicFilter.playbackVolume = musicFilter.playbackVolume
            }
            sendMsg(getCurrentSong()!!.name)
        }
    }

    fun playNext(){
        log("musicHelper playNext")
        val kv = CacheManager.getInstance()
        if(!hasMember(kv.chatUserId)){
            toast("要在麦位上才能放歌")
            return
        }
        // In sheet mode this advances to the next song; in single mode the same song is started
        // again.
        if(isPlayingSheet){
            currentIndex++
            playSheet(currentSheetId)
        }else {
            playSingle()
        }
    }


    /**
     * Checks in order: not on a mic seat gives a toast, playing pauses, a selected but idle song
     * resumes, and with no song it starts the sheet or single playback.
     */
    fun togglePlayPause() {
        log("musicHelper playOrPauseMusic")
        val kv = CacheManager.getInstance()
        if(!hasMember(kv.chatUserId)){
            toast("要在麦位上才能放歌")
        }
        else if (isReady()) {
            pauseMusic()
        } else if (getCurrentSong()!=null){//isReady is false
            resumeMusic()
        }else {
            if(isPlayingSheet){
                playSheet(currentSheetId)
            }else {
                playSingle()
            }
        }
    }

    fun resumeMusic() {
        log("musicHelper resumeMusic")
        val musicFilter = RCRTCAudioMixer.getInstance()
        // A restart goes through playSingle, which also leaves sheet mode.
        if (musicFilter.currentPosition == 1f) {
            //已播放到结尾，不能 resume，重新开始播放

            playSingle()
        }else { //比如单曲播放中， 比如歌单播放中，显然可以直接 resume
            setReady(true)
            val musicFilter = RCRTCAudioMixer.getInstance()
            musicFilter.resume()
            sendMsg(getCurrentSong()!!.name)
        }
    }

    fun sendMsg(musicName: String) {
        // The report is sent only when the tracked current activity is a FragmentActivity;
        // otherwise nothing is sent.
        ActivityTracker.currentActivity()?.also { activity ->
            if (activity is FragmentActivity) {
                activity.requestOnMainScope({
                    getRoomService().playOrStopMusic(
                        mapOf("roomId" to CacheManager.getInstance().chatLiveRoomId, "musicName" to musicName)
                    )
                })
            }
        }
    }
}

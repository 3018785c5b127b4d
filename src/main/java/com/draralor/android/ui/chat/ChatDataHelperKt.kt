/*
 * Holds the chat room's process-wide state as top-level properties: the shared player, the mic
 * entry, the game session, room info, the RTC room and its input streams, the member map, and the
 * music sheet, song and ready flag. Accessor-style functions and String or Song extensions wrap
 * that state for callers. The predicates read it together with the user and host ids held by
 * CacheManager. Timing helpers map a game type or join number to a duration or window and compare
 * it with the current epoch second. clearRoomState and resetMusicState reset the room half and the
 * music half separately, so neither one touches the other.
 */
package com.draralor.android.ui.chat

import com.draralor.android.CacheManager
import app.chat.net.StartChatRoomNeedData
import app.chat.conversation.ConversationTypeFilter
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import com.draralor.android.im.kv.MicBean
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp
import com.draralor.android.ui.chat.resp.ChatMusicSheet
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.chat.resp.Song
import com.google.android.exoplayer2.SimpleExoPlayer

var player: SimpleExoPlayer? = null
var micBean: MicBean? = null
var gameSession: StartChatRoomNeedData? = null
var roomInfo: DraralorRoomInfoResp? = null
var rtcRoom: RCRTCRoom? = null
var inputStreams: List<RCRTCInputStream>? = null
/**
 * Values may be null; hasMember and isHostChatUser both skip null entries when they search by
 * userId.
 */
val members = mutableMapOf<Int, MemberBean?>()
var ready = false
var musicSheet: ChatMusicSheet? = null
var currentSong: Song? = null
val stateHolder = ConversationTypeFilter()
private val listener by lazy { PlayerListener() }

/** The shared player under the name the conversation screen gives it. */
var mediaPlayer by ::player

/** The sheet the music screen shows: musicSheet under the name the music screen gives it. */
var currentPlayingMusicSheet by ::musicSheet

// Callers also name the state above in accessor form, and some helpers below as extensions.
// Kotlin reaches a top-level property only by its name, so these are the forms they call; the JVM
// names keep them apart from the properties' own accessors.
@JvmName("playerOf") fun getPlayer() = player
@JvmName("micBeanOf") fun getMicBean() = micBean
@JvmName("micBeanOf") fun setMicBean(bean: MicBean?) { micBean = bean }
/**
 * Called on a null receiver, this clears micBean.
 */
@JvmName("micBeanOfReceiver") fun MicBean?.setMicBean() { micBean = this }
@JvmName("gameSessionOf") fun getGameSession() = gameSession
@JvmName("gameSessionOf") fun setGameSession(session: StartChatRoomNeedData?) { gameSession = session }
@JvmName("roomInfoOf") fun getRoomInfo() = roomInfo
@JvmName("roomInfoOf") fun setRoomInfo(info: DraralorRoomInfoResp?) { roomInfo = info }
@JvmName("rtcRoomOf") fun setRtcRoom(room: RCRTCRoom?) { rtcRoom = room }
@JvmName("inputStreamsOf") fun setInputStreams(streams: List<RCRTCInputStream>?) { inputStreams = streams }
/**
 * This property and the isReady function below both read the flag that setReady writes and
 * resetMusicState sets back to false.
 */
val isReady get() = ready
@JvmName("readyOf") fun isReady() = ready
@JvmName("readyOf") fun setReady(value: Boolean) { ready = value }
@JvmName("musicSheetOf") fun getMusicSheet() = musicSheet
@JvmName("musicSheetOf") fun setMusicSheet(sheet: ChatMusicSheet?) { musicSheet = sheet }
fun currentSong() = currentSong
@JvmName("currentSongOf") fun getCurrentSong() = currentSong
@JvmName("currentSongOf") fun setCurrentSong(song: Song?) { currentSong = song }

/**
 * Only the room half is reset here: player, micBean, ready, musicSheet and currentSong keep their
 * values, and resetMusicState clears the music half.
 */
fun clearRoomState() {
    CacheManager.getInstance().setChatLiveRoomId("")
    CacheManager.getInstance().setRoomId("")
    members.clear()
    gameSession = null
    roomInfo = null
    rtcRoom = null
    inputStreams = null
}

fun isHostUser(hostId: String): Boolean {
    return CacheManager.getInstance().hostUserId == hostId
}

fun isCurrentUser(userId: String) = userId == CacheManager.getInstance().chatUserId

fun isSameUser(draralorUserId: String, hostId: String) = draralorUserId == hostId

/** Whether this chat user is the room's host: the member with that chat id holds the room's zc_uid. */
fun isHostChatUser(chatUserId: String) =
    members.values.any { it != null && it.userId == chatUserId && it.draralorUserId == roomInfo?.zc_uid?.toString() }

@JvmName("isHostUserOf") fun String.isHostUser() = isHostUser(this)
@JvmName("isCurrentUserOf") fun String.isCurrentUser() = isCurrentUser(this)
@JvmName("isSameUserOf") fun String.isSameUser(hostId: String) = isSameUser(this, hostId)

/**
 * For example, HPJY_PMS gives 600 and WZ_5V5 gives 480, while WZ_1V1 and any type not listed fall
 * through to 300.
 */
fun getMaxRoomDuration(gameType: GameType) = when (gameType) {
    GameType.HPJY_PMS, GameType.HPJY_TTS -> 10 * 60
    GameType.HPJY_4V4 -> 8 * 60
    GameType.WZ_3V3, GameType.WZ_5V5 -> 8 * 60
    else -> 5 * 60
}

/**
 * Any join number other than the three WZ values, such as "4V4" or an empty string, maps to
 * HPJY_PMS.
 */
fun parseGameType(joinNumber: String): GameType {
    return when (joinNumber) {
        GameType.WZ_1V1.value -> GameType.WZ_1V1
        GameType.WZ_3V3.value -> GameType.WZ_3V3
        GameType.WZ_5V5.value -> GameType.WZ_5V5
        else -> GameType.HPJY_PMS
    }
}

fun isWithinExclusiveTime(gameStartTime: Long, roomType: Int, joinNumber: String?): Boolean {
    // A join number containing "4V4" in any letter case takes priority over roomType and returns
    // before the logging below.
    if (joinNumber?.contains("4V4", true) ==true) {
        val orderRuleMins = GameType.HPJY_4V4.exclusiveRoomTime

        return gameStartTime - System.currentTimeMillis() / 1000 <= orderRuleMins
    }
    // A roomType outside 1 to 3 gives a window of 0. The check is then true only once
    // gameStartTime is at or before the current second, so a start 100 seconds ahead gives false.
    val orderRuleMins = when (roomType) {
        1 -> GameType.HPJY_4V4.exclusiveRoomTime
        2 -> GameType.HPJY_PMS.exclusiveRoomTime
        3 -> GameType.HPJY_TTS.exclusiveRoomTime
        else -> 0
    }

    log("专属 和平精英 gameStartTime = $gameStartTime")
    log("专属 和平精英 currentTimeMi = ${System.currentTimeMillis()/1000}")
    log("专属 和平精英 time = ${gameStartTime - System.currentTimeMillis()/1000}")

    // gameStartTime is subtracted from the current epoch second, so it must itself be in epoch
    // seconds.
    return gameStartTime - System.currentTimeMillis()/1000 <= orderRuleMins
}

fun hasMember(userId: String): Boolean {
    // Without room info every user counts as a member
    roomInfo ?: return true
    // Matches on the chat userId only; the map key is not consulted.
    if (members.any { (_, member) -> member?.userId == userId }) return true
    return false
}
@JvmName("hasMemberOf") fun String.hasMember() = hasMember(this)

fun isWzExclusiveTime(gameStartTime: Long, joinNumber: String?): Boolean {
    if (joinNumber == null) {
        log("王者荣耀 判断 joinNumber == null")
        // A null join number is never inside the window. A value matching none of the three WZ
        // types gets a window of 0, as in isWithinExclusiveTime.
        return false
    }
    val orderRuleMins =
        when (joinNumber) {
            GameType.WZ_1V1.value -> GameType.WZ_1V1.exclusiveRoomTime
            GameType.WZ_3V3.value -> GameType.WZ_3V3.exclusiveRoomTime
            GameType.WZ_5V5.value -> GameType.WZ_5V5.exclusiveRoomTime
            else -> 0
        }

    log("专属 王者荣耀 gameStartTime = $gameStartTime")
    log("专属 王者荣耀 currentTimeMi = ${System.currentTimeMillis()/1000}")
    log("专属 王者荣耀 time = ${gameStartTime - System.currentTimeMillis()/1000}")
    return gameStartTime - System.currentTimeMillis()/1000 <= orderRuleMins
}

/**
 * Songs are matched by name alone, so a different song with the same name also counts as current.
 */
fun isCurrentSong(song: Song) = song.name == currentSong?.name
@JvmName("isCurrentSongOf") fun Song.isCurrentSong() = isCurrentSong(this)

fun resetMusicState() {
    ready = false
    musicSheet = null
    currentSong = null
}

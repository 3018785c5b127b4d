/*
 * Routes room KV change maps to UI events: onKvUpdate runs three filters in a fixed order (mic
 * positions, the empty apply list, then speaking state). Each filter picks keys by substring and
 * forwards the parsed values through ImEventPoster. Removals are only logged.
 */
package app.chat.net

import app.prefs.ImEventPoster
import com.draralor.android.im.kv.MicBean
import com.draralor.android.im.kv.SpeakBean
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.gson
import com.google.gson.reflect.TypeToken
import app.logging.AppLogger

/**
 * 房间 KV 更新处理器。
 */
object ChatKvHandler {
    private val defaultSpeakBean = SpeakBean(0, 0)

    fun onKvUpdate(kvMap: Map<String, String>) {
        AppLogger.log("onChatRoomKVUpdate: $kvMap")
        // Each handler filters the whole map on its own, so a key holding more than one marker is
        // handled by each matching handler.
        handleSealMicPositions(kvMap)
        handleMicListEmpty(kvMap)
        handleSpeakingUpdate(kvMap)
    }

    fun onKvRemove(kvMap: Map<String, String>) {
        log("onChatRoomKVRemove: $kvMap")
    }

    /**
     * 麦位变更。KV key 包含 sealmic_position_，
     * 转发解析后的 MicBean 列表。
     */
    private fun handleSealMicPositions(kvMap: Map<String, String>) {
        val micMap = kvMap.filterKeys { it.contains("sealmic_position_") }
        if (micMap.isNotEmpty()) {
            // Every matching value becomes one MicBean, and all of them are posted as a single
            // list; for example, two position keys give one post with a list of size two.
            val micList = micMap.values.map { gson.fromJson<MicBean>(it, object : TypeToken<MicBean>() {}.type) }
            ImEventPoster.postMicConnectorUpdate(micList)
        }
    }


    /**
     * 申请列表为空。KV key 包含 applied_mic_list_empty，
     * 转发第一个匹配的值。
     */
    private fun handleMicListEmpty(kvMap: Map<String, String>) {
        val micMap = kvMap.filterKeys { it.contains("applied_mic_list_empty") }
        if (micMap.isNotEmpty()) {
            // Only one value is forwarded; with several matching keys, which one is chosen depends
            // on the map's iteration order.
            ImEventPoster.postMicApplyTip(micMap.values.first())
        }
    }

    /**
     * 说话状态更新。KV key 包含 speaking_，
     * 转发解析后的 SpeakBean。
     */
    private fun handleSpeakingUpdate(kvMap: Map<String, String>) {
        val micMap = kvMap.filterKeys { it.contains("speaking_") }
        log("notifyUpdateSpeakStatus micMap = $micMap")
        if (micMap.isNotEmpty()) {
            micMap.values.forEach { speakInfo ->
                if (speakInfo.length > 1) {
                    log("notifyUpdateSpeakStatus micMap.values.forEach = $speakInfo")
                    ImEventPoster.postSpeakStateChange(gson.fromJson(speakInfo, object : TypeToken<SpeakBean>() {}.type))
                }
            }
        }
    }
}

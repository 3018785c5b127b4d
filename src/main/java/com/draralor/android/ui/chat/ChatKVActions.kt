/*
 * Routes chat room key-value changes from the IM server to the LiveData event bus: mic position
 * values become MicBean updates, and the apply-list value is passed on as raw text. Single
 * notification messages and batched update maps both go through the same two checks, one for mic
 * positions and one for the apply list.
 */
package com.draralor.android.ui.chat

import com.draralor.android.LiveDataBusEventManager
import com.draralor.android.im.kv.MicBean
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage

object ChatKVActions {

    const val KV_MIC_POSITION_PREFIX = "sealmic_position_"

    const val KV_APPLIED_MIC_PREFIX = "applied_mic_list_empty"

    fun onReceiveKVNotiMessage(chatRoomKVNotiMessage: ChatRoomKVNotiMessage) {
        Logger.e("server下发的KV信息: key = ${chatRoomKVNotiMessage.key} value = ${chatRoomKVNotiMessage.value} extra = ${chatRoomKVNotiMessage.extra}")
        val value = chatRoomKVNotiMessage.value
        val key = chatRoomKVNotiMessage.key

        // Matches the constant anywhere in the key, not only at its start.
        if (key.contains(KV_MIC_POSITION_PREFIX)) {
            gson.fromJson<MicBean>(value, object : TypeToken<MicBean>() {}.type).let {
                LiveDataBusEventManager.updateMicConnector(mutableListOf(it))
            }
        }

        if (key.contains(KV_APPLIED_MIC_PREFIX)) {
            LiveDataBusEventManager.notifyMicApply(value)
        }
    }

    fun onChatRoomKVSync(kvMap: MutableMap<String, String>) {
    }

    fun onChatRoomKVUpdate(kvMap: MutableMap<String, String>) {
        Logger.e("onChatRoomKVUpdate: $kvMap")
        notifyUpdateMicConnector(kvMap)
        notifyMicApply(kvMap)
    }

    fun onChatRoomKVRemove(kvMap: MutableMap<String, String>) {
        Logger.e("onChatRoomKVRemove: $kvMap")
    }

    private fun notifyUpdateMicConnector(kvMap: MutableMap<String, String>) {
        // Filters on the substring "position" rather than KV_MIC_POSITION_PREFIX, and all matching
        // entries are sent together as one list.
        val micMap = kvMap.filter { it.key.contains("position") }
        if (micMap.isNotEmpty()) {
            val micBeanList = mutableListOf<MicBean>()
            micMap.values.forEach {
                gson.fromJson<MicBean>(it, object : TypeToken<MicBean>() {}.type).let { bean ->
                    micBeanList.add(bean)
                }
            }
            LiveDataBusEventManager.updateMicConnector(micBeanList)
        }
    }

    private fun notifyMicApply(kvMap: MutableMap<String, String>) {
        val micMap = kvMap.filter { it.key.contains("applied_mic_list_empty") }
        if (micMap.isNotEmpty()) {
            // Only the first matching value is forwarded, in the map's iteration order.
            LiveDataBusEventManager.notifyMicApply(
                micMap.values.first()
            )
        }
    }

}

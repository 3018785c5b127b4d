/*
 * Stores the chat room's audience as one JSON map of MicBean entries under the IM room entry
 * key_mic_audience, read through query and written whole through update. init resets it by writing
 * an empty map.
 */
package com.draralor.android.ui.chat

import com.draralor.android.CacheManager
import com.draralor.android.im.kv.MicBean
import com.orhanobut.logger.Logger

object ChatAudienceForm: ChatRoomDB {

    override fun init() {
        update(mutableMapOf())
    }

    override fun insert(bean: MicBean, success: () -> Unit) {
        super.insert(bean, success)
    }

    override fun delete(userId: String, success: () -> Unit) {
        super.delete(userId, success)
    }

    override fun query(onSuccess: (MutableMap<String, MicBean>) -> Unit) {
        IMClient.getIMRoomEntry(CacheManager.getInstance().getChatRoomId(), "key_mic_audience", {
            // If the stored value does not convert to a map, onSuccess is never called.
            convertMicBeanMap(it)?.let { map ->
                onSuccess(map.toMutableMap())
            }
        })
    }

    override fun update(form: Map<String, MicBean>, success: () -> Unit) {
        IMClient.setIMRoomEntry(CacheManager.getInstance().getChatRoomId(), "key_mic_audience", form.toJsonStr(), {
            success()
        })
        Logger.e("更新观众表：$form")
    }

}

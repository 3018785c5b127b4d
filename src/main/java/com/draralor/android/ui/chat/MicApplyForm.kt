/*
 * Stores the mic-application table as one room entry under KEY_MIC_APPLY for the current chat
 * room; init writes an empty map, and inherited insert and delete key beans by userId.
 */
package com.draralor.android.ui.chat

import com.draralor.android.CacheManager
import com.draralor.android.im.kv.MicBean
import com.orhanobut.logger.Logger

object MicApplyForm : ChatRoomDB {
    override fun init() {
        update(mutableMapOf())
    }

    override fun query(onSuccess: (form: MutableMap<String, MicBean?>) -> Unit) {
        IMClient.getIMRoomEntry(CacheManager.getInstance().chatRoomId, KEY_MIC_APPLY) {
            // A null conversion skips onSuccess.
            convertMicBeanMap(it)?.toMutableMap()?.run { onSuccess(this) }
        }
    }

    override fun update(form: Map<String, MicBean?>, success: () -> Unit) {
        IMClient.setIMRoomEntry(
            CacheManager.getInstance().chatRoomId,
            KEY_MIC_APPLY,
            toJsonStr(form)
        ) { success() }
        Logger.e("更新排麦表：$form")
    }
}

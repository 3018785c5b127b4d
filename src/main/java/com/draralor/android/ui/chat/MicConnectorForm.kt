/*
 * Stores the mic-seat table as one room entry under KEY_MIC_CONNECTOR, keyed by seat instead of
 * user; every change reads the whole map through query and writes it back through update.
 */
package com.draralor.android.ui.chat

import com.draralor.android.CacheManager
import com.draralor.android.im.kv.MicBean
import com.orhanobut.logger.Logger

/**
 * 麦位配置表，管理连麦者
 */
object MicConnectorForm : ChatRoomDB {
    override fun init() {
        mutableMapOf<String, MicBean?>().apply {
            // With MIC_COUNT 4, the keys are mic_0 to mic_3, each holding a MicBean built from its
            // index.
            repeat(MIC_COUNT) { this[MIC_PREFIX + it] = MicBean(it) }
            update(this)
        }
    }

    override fun insert(bean: MicBean, success: () -> Unit) {
        query {
            it[MIC_PREFIX + bean.position] = bean
            update(it, success)
        }
    }

    override fun delete(key: String, success: () -> Unit) {
        query{
            if(it.containsKey(key)){
                // The seat is reset to an empty MicBean, not removed, so the seat keys stay fixed.
                it[key] = MicBean()
                update(it, success)
            }
        }
    }

    override fun query(onSuccess: (form: MutableMap<String, MicBean?>) -> Unit) {
        IMClient.getIMRoomEntry(
            CacheManager.getInstance().chatRoomId,
            KEY_MIC_CONNECTOR,
        ) {
            convertMicBeanMap(it)?.toMutableMap()?.run { onSuccess(this) }
        }
    }

    override fun update(form: Map<String, MicBean?>, success: () -> Unit) {
        IMClient.setIMRoomEntry(
            CacheManager.getInstance().chatRoomId,
            KEY_MIC_CONNECTOR,
            toJsonStr(form)
        ) { success() }
        Logger.e("更新连麦者表：$form")
    }


}

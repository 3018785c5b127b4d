/*
 * Defines a chat-room table contract whose insert and delete read, modify and write: they fetch
 * the whole map through query, change one entry, and write the full map back through update, while
 * implementations supply the storage.
 */
package com.draralor.android.ui.chat

import com.draralor.android.im.kv.MicBean

//连麦者
const val KEY_MIC_CONNECTOR = "key_mic_connector"
//审批表
const val KEY_MIC_APPLY = "key_mic_apply"
//听众表
const val KEY_MIC_AUDIENCE = "key_mic_audience"
//麦位前缀
const val MIC_PREFIX = "mic_"
//麦位数量
const val MIC_COUNT = 4

interface ChatRoomDB {
    /**
     * 初始化各表单
     */
    fun init()

    /**
     * [success] 更新成功是否执行
     */
    fun insert(bean: MicBean, success: () -> Unit = {}) {
        // The entry is keyed by userId, so any existing bean for that user is replaced.
        query {
            it[bean.userId] = bean
           update(it, success)
        }

    }
    /**
     * 删除数据
     * [success] 更新成功是否执行
     */
    fun delete(userId :String, success: () -> Unit = {}){
        query {
            if(it.containsKey(userId)){
                it.remove(userId)
                update( it , success )
            }
        }
    }

    /**
     * 查询数据
     * [onSuccess] 查询后执行
     */
    fun query(onSuccess: (form: MutableMap<String, MicBean?>) -> Unit)

    /**
     * 更新配置
     * [success] 更新后执行
     */
    fun update(form: Map<String, MicBean?>, success: () -> Unit = {})
}

/*
 * A DataProcessor that narrows the conversation list only by conversation type. supportedTypes
 * reads the mutable mode on every call. isGathered always returns false, and filtered hands the
 * list back unchanged, so nothing is removed beyond the type choice.
 */
package app.chat.conversation

import io.rong.imkit.config.DataProcessor
import io.rong.imlib.model.Conversation

/**
 * 会话列表类型过滤处理器
 * - 模式 5（系统通知）：只显示 SYSTEM 类型会话
 * - 其他模式（默认 1）：显示 PRIVATE / APP_PUBLIC_SERVICE / PUBLIC_SERVICE 类型会话
 */
class ConversationTypeFilter(var mode: Int = 1) : DataProcessor<Conversation> {

    override fun isGathered(type: Conversation.ConversationType?): Boolean {
        return false
    }

    override fun supportedTypes(): Array<Conversation.ConversationType> {
        return if (mode == 5) arrayOf(Conversation.ConversationType.SYSTEM)
        else arrayOf(
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.APP_PUBLIC_SERVICE,
            Conversation.ConversationType.PUBLIC_SERVICE
        )
    }

    override fun filtered(list: MutableList<Conversation>?): MutableList<Conversation>? {
        return list
    }
}

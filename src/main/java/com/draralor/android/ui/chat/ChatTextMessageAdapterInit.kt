/*
 * Builds a new ChatTextMessageAdapter with default arguments each time it is invoked.
 */
package com.draralor.android.ui.chat

import com.draralor.android.ui.adapter.ChatTextMessageAdapter

/**
 * chatTextMessageAdapter 的初始化：使用默认参数创建 ChatTextMessageAdapter。
 */
internal object ChatTextMessageAdapterInit : () -> ChatTextMessageAdapter {
    override operator fun invoke(): ChatTextMessageAdapter = ChatTextMessageAdapter()
}

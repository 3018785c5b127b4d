/*
 * Supplies a new ChatTextMessageAdapter on every invocation, as a no-argument function object.
 */
package com.draralor.android.ui.chat

import com.draralor.android.ui.adapter.ChatTextMessageAdapter

object ChatTextMessageAdapterProvider : Function0<ChatTextMessageAdapter> {
    override operator fun invoke(): ChatTextMessageAdapter {
        return ChatTextMessageAdapter()
    }
}

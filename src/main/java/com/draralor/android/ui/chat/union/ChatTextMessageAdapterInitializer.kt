/*
 * Function object that builds a brand-new chat text message adapter on every call.
 */
package com.draralor.android.ui.chat.union

import com.draralor.android.ui.adapter.ChatTextMessageAdapter

internal object ChatTextMessageAdapterInitializer : () -> ChatTextMessageAdapter {
    override fun invoke(): ChatTextMessageAdapter = ChatTextMessageAdapter()
}

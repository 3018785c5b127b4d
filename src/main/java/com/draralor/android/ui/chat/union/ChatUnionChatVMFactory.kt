/*
 * Supplier for the chat ViewModel factory that returns the given activity's default factory, read
 * when invoked.
 */
package com.draralor.android.ui.chat.union

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ChatUnionChatVMFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

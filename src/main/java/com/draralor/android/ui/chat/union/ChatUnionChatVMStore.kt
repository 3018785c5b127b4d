/*
 * Supplier returning the given activity's ViewModel store, so chat ViewModels share that
 * activity's lifetime.
 */
package com.draralor.android.ui.chat.union

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ChatUnionChatVMStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

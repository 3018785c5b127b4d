/*
 * Supplier for the competition room list ViewModel factory, returning the given activity's default
 * factory when invoked.
 */
package com.draralor.android.ui.chat.union

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ChatUnionCompRoomListVMFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

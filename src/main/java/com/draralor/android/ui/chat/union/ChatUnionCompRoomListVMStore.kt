/*
 * Supplier returning the given activity's ViewModel store, scoping the room list ViewModel to that
 * activity.
 */
package com.draralor.android.ui.chat.union

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ChatUnionCompRoomListVMStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

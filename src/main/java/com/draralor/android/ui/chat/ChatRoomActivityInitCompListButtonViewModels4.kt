/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels are kept with that activity.
 */
package com.draralor.android.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChatRoomActivityInitCompListButtonViewModels4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Returns the activity's default ViewModel factory each time it is invoked, reading it from the
 * activity on every call.
 */
package com.draralor.android.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChatRoomActivityInitCompListButtonViewModels1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Returns the activity's default ViewModelProvider.Factory. It reads the factory from the activity
 * on every call and does not cache it.
 */
package com.draralor.android.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * viewModels 委托使用的 ViewModelFactory：取 activity 的默认工厂。
 */
internal class ChatRoomViewModelFactory1
    constructor(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

/*
 * Returns the activity's own viewModelStore on each call, so view models are scoped to that
 * activity.
 */
package com.draralor.android.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** viewModels 委托使用的 ViewModelStore：取 activity 的 ViewModelStore。 */
internal class ChatRoomViewModelStore4
    constructor(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}

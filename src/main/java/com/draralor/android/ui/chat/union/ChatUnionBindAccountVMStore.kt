/*
 * Returns the activity's ViewModelStore on each call, so ViewModels built from it share the
 * activity's scope.
 */
package com.draralor.android.ui.chat.union

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChatUnionBindAccountVMStore(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

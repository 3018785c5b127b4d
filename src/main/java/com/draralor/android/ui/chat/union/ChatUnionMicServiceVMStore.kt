/*
 * Supplier returning the given activity's ViewModel store, tying the mic service ViewModel to that
 * activity.
 */
package com.draralor.android.ui.chat.union

import androidx.activity.ComponentActivity

internal class ChatUnionMicServiceVMStore(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}

/*
 * Supplier for the mic service ViewModel factory that hands back the given activity's default
 * factory on each call.
 */
package com.draralor.android.ui.chat.union

import androidx.activity.ComponentActivity

internal class ChatUnionMicServiceVMFactory(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

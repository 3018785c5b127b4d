/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, so it can serve as a
 * lazy factory producer.
 */
package com.draralor.android.ui.chat.union

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChatUnionBindAccountVMFactory(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Acts as a no-argument function that reads defaultViewModelProviderFactory from the held activity
 * at call time and returns it unchanged.
 */
package com.draralor.android.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryOfActivity2(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

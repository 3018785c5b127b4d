/*
 * Acts as a no-argument function that reads viewModelStore from the held activity at call time and
 * returns it unchanged.
 */
package com.draralor.android.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOfActivity2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

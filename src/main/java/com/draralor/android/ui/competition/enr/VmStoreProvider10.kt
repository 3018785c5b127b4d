/*
 * Yields the activity's ViewModelStore on each invoke, so ViewModels are scoped to that activity.
 */
package com.draralor.android.ui.competition.enr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VmStoreProvider10(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}

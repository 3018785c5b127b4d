/*
 * Yields the activity's default ViewModelProvider.Factory, read anew on each invoke rather than
 * captured when constructed.
 */
package com.draralor.android.ui.competition.enr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VmFactoryProvider1(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}

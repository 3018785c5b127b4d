/*
 * Supplies a new, empty ImageListAdapter on each invoke.
 */
package com.draralor.android.ui.competition.enr

object ImageListAdapterFactory : () -> ImageListAdapter {
  override fun invoke(): ImageListAdapter {
		return ImageListAdapter()
	}
}

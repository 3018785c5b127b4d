/*
 * Stores typed references to one navigation item's views: a FrameLayout, an icon, a tab label and
 * a second label. A subclass passes them in once, and callers then reach them directly.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavItemViewBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout fUnread;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView tvTab;

	@NonNull
	public final TextView tvUnread;

	public BottomNavItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout frameLayout, ImageView imageView, TextView tvTab,
			TextView secondTextView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fUnread = frameLayout;
		this.imageView = imageView;
		this.tvTab = tvTab;
		// The fourth view argument becomes tvUnread, whatever it is named at the call site.
		this.tvUnread = secondTextView;
	}
}

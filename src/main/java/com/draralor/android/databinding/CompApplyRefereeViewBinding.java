/*
 * Stores an AvatarFrameView and a name TextView from one layout. A subclass passes them to the
 * constructor in that order.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.AvatarFrameView;

public abstract class CompApplyRefereeViewBinding extends ViewDataBinding {
	@NonNull
	public final AvatarFrameView avatarFrameView;

	@NonNull
	public final TextView tvName;

	public CompApplyRefereeViewBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AvatarFrameView avatarFrameView, TextView tvName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarFrameView = avatarFrameView;
		this.tvName = tvName;
	}
}

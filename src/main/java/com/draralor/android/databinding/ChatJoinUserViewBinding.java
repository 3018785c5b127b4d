/*
 * Holds a RecyclerView and a title TextView from one layout. A subclass passes them in once, and
 * code uses them without lookups.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatJoinUserViewBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView rvSignUp;

	@NonNull
	public final TextView tvTitle;

	public ChatJoinUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView rvSignUp, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvSignUp = rvSignUp;
		this.tvTitle = tvTitle;
	}
}

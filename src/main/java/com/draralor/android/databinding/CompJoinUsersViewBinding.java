/*
 * Keeps a RecyclerView and two labels from one layout, filled positionally from a concrete
 * subclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CompJoinUsersViewBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView rvJoinUser;

	@NonNull
	public final TextView tvAllUser;

	@NonNull
	public final TextView textView;

	/**
	 * seeTv is exposed as textView, and rvJoinUser keeps its name.
	 */
	public CompJoinUsersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView tvAllUser, View lineView, RecyclerView rvJoinUser, TextView seeTv) {
		super(_bindingComponent, _root, _localFieldCount);
		// The RecyclerView is the third argument but is assigned first. The order of the
		// assignments does not matter.
		this.rvJoinUser = rvJoinUser;
		this.tvAllUser = tvAllUser;
		this.textView = seeTv;
	}
}

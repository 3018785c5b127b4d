/*
 * Holds the single RecyclerView of a page layout, passed in once by a concrete subclass.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatroomMicManagerPageBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	public ChatroomMicManagerPageBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}
}

/*
 * Keeps references to a list layout's RecyclerView and its SmartRefreshLayout. A concrete subclass
 * finds both views and passes them to the constructor, which stores them in that order.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatRoomListFragmentBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView rvChatRoomList;

	@NonNull
	public final SmartRefreshLayout smartRefreshLayout;

	public ChatRoomListFragmentBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView rvChatRoomList, SmartRefreshLayout smartRefreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvChatRoomList = rvChatRoomList;
		this.smartRefreshLayout = smartRefreshLayout;
	}
}

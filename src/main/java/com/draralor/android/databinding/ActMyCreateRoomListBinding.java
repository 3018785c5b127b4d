/*
 * Gives direct access to a RecyclerView, a SmartRefreshLayout and a title bar of one screen. The
 * constructor passes the component, root and field count to ViewDataBinding, then stores each view
 * in a final field that stays fixed for the life of the binding.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我创建的房间列表
 ***/
public abstract class ActMyCreateRoomListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvMyCreateRoom;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  public ActMyCreateRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMyCreateRoom, SmartRefreshLayout smartRefreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvMyCreateRoom = rvMyCreateRoom;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

}

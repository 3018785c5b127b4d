package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;
import com.youth.banner.Banner;

/**
 * 道具商城
 ***/
public abstract class ActPropsMallBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views are taken by position and stored once in final fields; the two RecyclerViews share a
   * type, so swapping them at the call site compiles but binds the wrong list.
   */
  public ActPropsMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleBar = titleBar;
  }

}

/*
 * Holds typed references to a title bar and two text views from one layout, so callers reach them
 * without lookups. The constructor hands the component, root and field count to ViewDataBinding
 * and then stores the three views in final fields.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

/**
 * 修改性别
 ***/
public abstract class ActModifySexBinding  extends ViewDataBinding {

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView tvWoman;

  public ActModifySexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar, TextView firstTextView, TextView tvWoman) {
        super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.firstTextView = firstTextView;
    this.tvWoman = tvWoman;
  }

}

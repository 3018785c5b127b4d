/*
 * Gives the recharge screen's image, RecyclerView and two text views as final fields, set once
 * after ViewDataBinding receives the component, root and local field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 充值
 ***/
public abstract class ActRechargeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Three TextView parameters arrive side by side and the middle one, textView, is not kept.
   * Swapping arguments at a call site would compile yet store the wrong view.
   */
  public ActRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, RecyclerView recyclerView, TextView firstTextView
        , TextView textView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

}

package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 资金详情
 ***/
public abstract class ActMyWalletDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Views are passed by position. In ActMyWalletDetailBindingImpl, firstTextView receives slot 6
   * and textView slot 1, so any reorder here must be mirrored there.
   */
  public ActMyWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout linearLayout, TextView firstTextView, TextView secondTextView
        , TextView thirdTextView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

}

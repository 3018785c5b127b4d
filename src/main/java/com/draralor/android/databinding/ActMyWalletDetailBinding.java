/*
 * Exposes an image view and three text views of a funds-detail screen as final fields. They are
 * set in the constructor after ViewDataBinding takes the component, root and local field count.
 */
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
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvAiCanUse;

  @NonNull
  public final TextView tvAiCount;

  @NonNull
  public final TextView tvDetail;

  /**
   * The LinearLayout argument and the last TextView argument are accepted but kept in no field.
   */
  public ActMyWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivQuestion, LinearLayout linearLayout, TextView tvAiCanUse, TextView tvAiCount
        , TextView tvDetail, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.tvAiCanUse = tvAiCanUse;
    this.tvAiCount = tvAiCount;
    this.tvDetail = tvDetail;
  }

}

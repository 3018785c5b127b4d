/*
 * Holds the reward-withdrawal screen's views as final fields: two images, two RelativeLayouts, the
 * award list, a title bar and five text views. The constructor passes the component, root and
 * local field count to ViewDataBinding, then keeps eleven of its fifteen view arguments.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;

/**
 * 奖励提现
 ***/
public abstract class ActRewardWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RecyclerView rvAwardWithDraw;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAwardBalance;

  @NonNull
  public final TextView tvAwardTotal;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  /**
   * withdrawImg, aliImg, linearLayout and the trailing textView are accepted but not stored.
   * Several parameters share a type, so a call site that swaps two ImageView or TextView arguments
   * still compiles and binds the wrong view; the order here must match the subclass's casts.
   */
  public ActRewardWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView withdrawImg, ImageView firstImageView, ImageView aliImg
        , ImageView secondImageView, LinearLayout linearLayout
        , RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout
        , RecyclerView rvAwardWithDraw
        , TitleBar titleBar
        , TextView tvAwardBalance, TextView tvAwardTotal, TextView tvConfirm
        , TextView tvDesc, TextView tvType
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.rvAwardWithDraw = rvAwardWithDraw;
    this.titleBar = titleBar;
    this.tvAwardBalance = tvAwardBalance;
    this.tvAwardTotal = tvAwardTotal;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
  }

}

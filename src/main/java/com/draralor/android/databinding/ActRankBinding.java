/*
 * Holds the ranking screen's back button, two further images, a ViewPager2 with its TabLayout, a
 * rule text and one more text view as final fields. Each constructor argument after the local
 * field count is stored in its own field once ViewDataBinding has the component, root and count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * 排行
 ***/
public abstract class ActRankBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView secondTextView;


  /**
   * Three ImageViews and two TextViews sit side by side, so a call site that swaps two of them
   * still compiles but stores the wrong view.
   */
  public ActRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView secondImageView, ImageView thirdImageView
        , ViewPager2 pager, TabLayout tabLayout
        , TextView tvRule, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvRule = tvRule;
    this.secondTextView = secondTextView;
  }

}

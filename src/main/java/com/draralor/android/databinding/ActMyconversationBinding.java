package com.draralor.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.draralor.android.ui.chat.view.PrivateChatView;
import com.youth.banner.Banner;

public abstract class ActMyconversationBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as plain View, so any view class in the layout fits without a cast failure.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final PrivateChatView chatView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Twelve views follow the base arguments by position; ActMyconversationBindingImpl fills them
   * from slots 10, 9, 7, 1, 6, 3, 11, 4, 12, 8, 5 and 2 in that order. Same-typed pairs such as
   * the two FrameLayouts compile if swapped, so both classes must change together.
   */
  public ActMyconversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout
        , ImageView firstImageView, ImageView secondImageView, LinearLayout linearLayout
        , FragmentContainerView fragmentContainerView, View overlayView, PrivateChatView chatView
        , TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.linearLayout = linearLayout;
    this.overlayView = overlayView;
    this.chatView = chatView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

}

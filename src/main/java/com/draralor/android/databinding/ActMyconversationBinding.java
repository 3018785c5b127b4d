/*
 * Gathers the views of a conversation screen into final fields so callers use them directly: a
 * banner, follow and online areas, back and options buttons, an overlay, a private chat view and a
 * title. The constructor forwards the component, root and local field count to ViewDataBinding. It
 * then assigns eleven fields from its arguments, each argument stored under its own name.
 */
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
  public final FrameLayout fBanner;

  @NonNull
  public final FrameLayout fFollow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final View overlayView;

  @NonNull
  public final PrivateChatView privateChatView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTitle;

  /**
   * The FragmentContainerView argument is kept in no field, so this class gives no typed handle to
   * that container.
   */
  public ActMyconversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, FrameLayout fBanner, FrameLayout fFollow
        , ImageView ivBack, ImageView ivOptions, LinearLayout llOnline
        , FragmentContainerView fragmentContainerView, View overlayView, PrivateChatView privateChatView
        , TextView tvFollow, TextView tvOnline, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fBanner = fBanner;
    this.fFollow = fFollow;
    this.ivBack = ivBack;
    this.ivOptions = ivOptions;
    this.llOnline = llOnline;
    this.overlayView = overlayView;
    this.privateChatView = privateChatView;
    this.tvFollow = tvFollow;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
  }

}

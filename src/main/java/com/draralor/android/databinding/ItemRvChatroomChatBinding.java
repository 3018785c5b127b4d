/*
 * Holds typed references to the views of the item_rv_chatroom_chat layout, a ConstraintLayout, an
 * ImageView and two TextViews, and offers static factories that inflate the layout or bind to an
 * existing tree. Overloads without a component forward with DataBindingUtil's default component to
 * the overloads that take one, which pass the layout id to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.R;

public abstract class ItemRvChatroomChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatroomItemConstranint;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMmessage;

  @NonNull
  public final TextView tvNickname;

  /**
   * Argument order follows the field declarations. tvMmessage and tvNickname share a type, so
   * passing them swapped would compile but put each view in the other's field.
   */
  protected ItemRvChatroomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatroomItemConstranint, ImageView ivAvatar, TextView tvMmessage,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatroomItemConstranint = chatroomItemConstranint;
    this.ivAvatar = ivAvatar;
    this.tvMmessage = tvMmessage;
    this.tvNickname = tvNickname;
  }

  /**
   * Passing the list's parent with attachToRoot false lets it supply layout parameters without
   * adding the view, since RecyclerView attaches item views itself.
   */
  @NonNull
  public static ItemRvChatroomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvChatroomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_rv_chatroom_chat and returns the binding created for
    // it, typed by the generic argument.
    return ViewDataBinding.<ItemRvChatroomChatBinding>inflateInternal(inflater, R.layout.item_rv_chatroom_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvChatroomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvChatroomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return the view unattached and without layout
    // parameters derived from a parent.
    return ViewDataBinding.<ItemRvChatroomChatBinding>inflateInternal(inflater, R.layout.item_rv_chatroom_chat, null, false, component);
  }

  public static ItemRvChatroomChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvChatroomChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_rv_chatroom_chat; the
    // result is cast to this type.
    return (ItemRvChatroomChatBinding)bind(component, view, R.layout.item_rv_chatroom_chat);
  }
}

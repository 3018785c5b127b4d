/*
 * Holds typed references to the views of the act_comp_chatroom layout and offers static ways to
 * get them, either by inflating that layout or by attaching to a view tree already inflated from
 * it. Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. Those overloads hand the layout id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass finds the views and passes them
 * to the protected constructor, after which every field stays fixed for the life of the binding.
 */
package com.draralor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.R;
import com.draralor.android.view.AvatarChatMicView;
import com.draralor.android.view.ShowTimeView;

/**
 * Subclasses must supply every view through the constructor; because the fields are final and
 * annotated NonNull, callers read them directly without null checks once a binding exists.
 */
public abstract class ActCompChatroomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoot;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final FrameLayout fGift;

  @NonNull
  public final FrameLayout fMic;

  @NonNull
  public final FrameLayout fSound;

  @NonNull
  public final ImageView ivAddTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSendEmoji;

  @NonNull
  public final ImageView ivSendImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final AvatarChatMicView referee;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvJoinUser;

  @NonNull
  public final ShowTimeView showTimeView;

  @NonNull
  public final TextView tvAudMicOpBtn;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvHostMicOpBtn;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final TextView tvSendText;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTip;

  /**
   * After the base class records the component, root view and count of observed local fields, each
   * view is stored in its matching field. The parameters follow the field declarations in
   * alphabetical order, so a subclass must pass views in exactly that order. Two views of the same
   * type passed swapped, for example two of the ImageViews, would still compile and land in each
   * other's fields.
   */
  protected ActCompChatroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoot, EditText edInput, FrameLayout fGift, FrameLayout fMic,
      FrameLayout fSound, ImageView ivAddTime, ImageView ivBack, ImageView ivMenu, ImageView ivMic,
      ImageView ivSendEmoji, ImageView ivSendImg, LinearLayout llBottom, LinearLayout llInput,
      LinearLayout llMic, AvatarChatMicView referee, RecyclerView rvChat, RecyclerView rvJoinUser,
      ShowTimeView showTimeView, TextView tvAudMicOpBtn, TextView tvComp, TextView tvCreate,
      TextView tvHostMicOpBtn, TextView tvId, TextView tvMsg, TextView tvRoomName,
      TextView tvSaySomething, TextView tvSendText, TextView tvTimeTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoot = chatRoot;
    this.edInput = edInput;
    this.fGift = fGift;
    this.fMic = fMic;
    this.fSound = fSound;
    this.ivAddTime = ivAddTime;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivMic = ivMic;
    this.ivSendEmoji = ivSendEmoji;
    this.ivSendImg = ivSendImg;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.llMic = llMic;
    this.referee = referee;
    this.rvChat = rvChat;
    this.rvJoinUser = rvJoinUser;
    this.showTimeView = showTimeView;
    this.tvAudMicOpBtn = tvAudMicOpBtn;
    this.tvComp = tvComp;
    this.tvCreate = tvCreate;
    this.tvHostMicOpBtn = tvHostMicOpBtn;
    this.tvId = tvId;
    this.tvMsg = tvMsg;
    this.tvRoomName = tvRoomName;
    this.tvSaySomething = tvSaySomething;
    this.tvSendText = tvSendText;
    this.tvTimeTip = tvTimeTip;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only lends its
   * layout parameters to the new view.
   */
  @NonNull
  public static ActCompChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCompChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_comp_chatroom and returns the binding made for it,
    // typed through the generic argument.
    return ViewDataBinding.<ActCompChatroomBinding>inflateInternal(inflater, R.layout.act_comp_chatroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActCompChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCompChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached and with no layout
    // parameters taken from a container.
    return ViewDataBinding.<ActCompChatroomBinding>inflateInternal(inflater, R.layout.act_comp_chatroom, null, false, component);
  }

  public static ActCompChatroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCompChatroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from act_comp_chatroom; the result is
    // cast to this type.
    return (ActCompChatroomBinding)bind(component, view, R.layout.act_comp_chatroom);
  }
}

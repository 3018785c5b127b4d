/*
 * Keeps final references to six views of one inflated layout: an AvatarFrameView and five
 * TextViews. A subclass locates them and hands them in once, so callers read the fields instead of
 * searching the tree by id.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chatroom_mic: the views its users read.
 */
public abstract class ItemRvChatroomMicBinding extends ViewDataBinding {
    /**
     * Typed as the app's AvatarFrameView, so the subclass must supply that type for this field.
     */
    @NonNull
    public final com.draralor.android.view.AvatarFrameView avatarView;
    @NonNull
    public final TextView tvAgreeMicApply;
    @NonNull
    public final TextView tvMicInvite;
    @NonNull
    public final TextView tvMute;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRefuseMicApply;
    /**
     * Avatar first, then the five text views in the listed order.
     */
    public ItemRvChatroomMicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.AvatarFrameView avatarView
        , TextView tvAgreeMicApply
        , TextView tvMicInvite
        , TextView tvMute
        , TextView tvName
        , TextView tvRefuseMicApply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.tvAgreeMicApply = tvAgreeMicApply;
        this.tvMicInvite = tvMicInvite;
        this.tvMute = tvMute;
        this.tvName = tvName;
        this.tvRefuseMicApply = tvRefuseMicApply;
    }
}

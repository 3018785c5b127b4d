/*
 * Holds direct references to ten child views of one layout, an AvatarFrameView, two ImageViews and
 * seven TextViews, so callers can read and update them without looking them up by id.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.AvatarFrameView;

/**
 * Binding for layout open_vip_dialog: the views its users read.
 */
public abstract class OpenVipDialogBinding extends ViewDataBinding {
    @NonNull
    public final AvatarFrameView avatarView;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvNeedDiamondCount;
    @NonNull
    public final TextView tvOpenWay;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    /**
     * Each view argument is stored once in a final field and never replaced. A subclass must pass
     * the views it finds in exactly this argument order, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public OpenVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarFrameView avatarView
        , ImageView ivBadge
        , ImageView ivClose
        , TextView tvBalance
        , TextView tvConfirm
        , TextView tvNeedDiamondCount
        , TextView tvOpenWay
        , TextView tvTime
        , TextView tvTitle
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivBadge = ivBadge;
        this.ivClose = ivClose;
        this.tvBalance = tvBalance;
        this.tvConfirm = tvConfirm;
        this.tvNeedDiamondCount = tvNeedDiamondCount;
        this.tvOpenWay = tvOpenWay;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }
}

/*
 * Holds the item_rv_rank2 row's views as final fields: one AvatarFrameView, one ImageView and five
 * TextViews. All are set once by the constructor and never reassigned.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_rank2: the views its users read.
 */
public abstract class ItemRvRank2Binding extends ViewDataBinding {
    @NonNull
    public final com.draralor.android.view.AvatarFrameView avatarView;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvStatus;
    /**
     * The subclass fills these from array slots 1 to 7 in this same order, so reordering
     * parameters here also requires reordering its casts.
     */
    public ItemRvRank2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.AvatarFrameView avatarView
        , ImageView ivVip
        , TextView tv
        , TextView tvName
        , TextView tvRank
        , TextView tvReward
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivVip = ivVip;
        this.tv = tv;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvReward = tvReward;
        this.tvStatus = tvStatus;
    }
}

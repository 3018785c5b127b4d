/*
 * Exposes five views of one layout as final fields, an AvatarFrameView, an ImageView and three
 * TextViews, all assigned once in the constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout rank_no_view: the views its users read.
 */
public abstract class RankNoViewBinding extends ViewDataBinding {
    @NonNull
    public final com.draralor.android.view.AvatarFrameView avatar;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReward;
    /**
     * The avatar type is written with its full package name rather than imported. The argument
     * order matches the field order, which a subclass must follow.
     */
    public RankNoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.AvatarFrameView avatar
        , ImageView rankIcon
        , TextView tvMoney
        , TextView tvName
        , TextView tvReward
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.rankIcon = rankIcon;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvReward = tvReward;
    }
}

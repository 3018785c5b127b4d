/*
 * Exposes a row's five views, an AvatarFrameView, two ImageViews and two TextViews, as final
 * public fields. A subclass constructor passes them in after giving the superclass the root and
 * the local field count, and they are never reassigned.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_join_comp_user: the views its users read.
 */
public abstract class ItemRvJoinCompUserBinding extends ViewDataBinding {
    /**
     * Declared with the fully qualified AvatarFrameView type rather than an import, so callers get
     * that type without a cast.
     */
    @NonNull
    public final com.draralor.android.view.AvatarFrameView avatarView;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final TextView tvGameNikeName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView vipImage;
    public ItemRvJoinCompUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.AvatarFrameView avatarView
        , ImageView ivReport
        , TextView tvGameNikeName
        , TextView tvName
        , ImageView vipImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivReport = ivReport;
        this.tvGameNikeName = tvGameNikeName;
        this.tvName = tvName;
        this.vipImage = vipImage;
    }
}

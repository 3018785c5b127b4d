/*
 * Gives callers the item_rv_rank row's views as final fields, set once by the subclass
 * constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_rank: the views its users read.
 */
public abstract class ItemRvRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    /**
     * avatarImage and ivIcon come from slots 1 and 2 of the subclass array, and tvName and
     * tvStatus from slots 3 and 4.
     */
    public ItemRvRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView ivIcon
        , TextView tvName
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }
}

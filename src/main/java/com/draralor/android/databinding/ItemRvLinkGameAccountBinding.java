/*
 * Exposes a row's ImageView and TextView as final public fields. A subclass sets them once through
 * the constructor, after the superclass is given the root and the local field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_link_game_account: the views its users read.
 */
public abstract class ItemRvLinkGameAccountBinding extends ViewDataBinding {
    /**
     * Final, so it refers to the same view for the binding's whole life.
     */
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final TextView tvGameName;
    public ItemRvLinkGameAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGameIcon
        , TextView tvGameName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameIcon = ivGameIcon;
        this.tvGameName = tvGameName;
    }
}

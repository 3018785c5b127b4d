/*
 * Holds the item_rv_reward row's image view and two text views as final fields, assigned only in
 * the constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_reward: the views its users read.
 */
public abstract class ItemRvRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvRw;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass supplies these from array slots 1, 2 and 3, in this parameter order.
     */
    public ItemRvRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , TextView tvRw
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvRw = tvRw;
        this.tvTitle = tvTitle;
    }
}

/*
 * Exposes the four views of one row, two ImageViews and two TextViews, as final public fields. A
 * subclass sets them once through the constructor, after the superclass receives the root and the
 * local field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_gift: the views its users read.
 */
public abstract class ItemRvGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivMoneyType;
    @NonNull
    public final TextView tvMoneyCount;
    @NonNull
    public final TextView tvName;
    public ItemRvGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGift
        , ImageView ivMoneyType
        , TextView tvMoneyCount
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.ivMoneyType = ivMoneyType;
        this.tvMoneyCount = tvMoneyCount;
        this.tvName = tvName;
    }
}

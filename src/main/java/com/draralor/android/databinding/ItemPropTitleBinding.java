/*
 * Exposes the two views of a title row, an image and a text, as final fields that callers read
 * directly after a subclass locates them in the inflated layout.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_prop_title: the views its users read.
 */
public abstract class ItemPropTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores the given views unchanged; the subclass supplies them in slot order.
     */
    public ItemPropTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tvTitle = tvTitle;
    }
}

/*
 * Gives callers final references to the three image views of an item so they can be set without a
 * view lookup.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_image: the views its users read.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final ImageView secondImage;
    /**
     * Parameters come in slot order, icClose, secondImage, ivImage, not in field order, so a
     * caller must follow the subclass's slot numbers rather than the field list.
     */
    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icClose
        , ImageView secondImage
        , android.widget.ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.icClose = icClose;
        this.secondImage = secondImage;
    }
}

/*
 * Exposes a row's ImageView and TextView as final public fields, filled once by a subclass
 * constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_home_content: the views its users read.
 */
public abstract class ItemRvHomeContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    public ItemRvHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
        , TextView tvName
    ) {
        // The superclass is set up with the root and the local field count before the two views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }
}

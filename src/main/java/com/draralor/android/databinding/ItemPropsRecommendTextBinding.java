/*
 * Exposes the two views of a recommendation text row, an image and a name text, as final fields
 * read directly by callers once a subclass finds them.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_props_recommend_text: the views its users read.
 */
public abstract class ItemPropsRecommendTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGive;
    @NonNull
    public final TextView tvName;
    /**
     * Stores the views as given; the subclass passes them in slot order, 1 then 2.
     */
    public ItemPropsRecommendTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGive
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGive = ivGive;
        this.tvName = tvName;
    }
}

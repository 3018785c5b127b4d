/*
 * Keeps final references to a row's icon image and name text so callers set them without looking
 * them up.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_choose_sphero: the views its users read.
 */
public abstract class ItemChooseSpheroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView tvName;
    /**
     * Both views arrive already found and cast by the subclass.
     */
    public ItemChooseSpheroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tvName = tvName;
    }
}

/*
 * Exposes a row's two text views and two image views as final fields, handed over once by the
 * concrete subclass, so code filling the row uses them without searching the view tree.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_pay_type: the views its users read.
 */
public abstract class ItemPayTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    /**
     * Argument order, title, logo, subtitle, arrow, is the order of the slots 1 to 4 that the
     * subclass casts.
     */
    public ItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , android.widget.ImageView logoImage
        , TextView subtitleText
        , android.widget.ImageView arrowImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
    }
}

package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Icon, title and detail text views of a row. All three are assigned once in the constructor and
 * never replaced.
 */
public abstract class ItemVipDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView detailView;

    /**
     * Parameters are positional and two share the TextView type, so swapping title and detail
     * still compiles.
     */
    public ItemVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView detailView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
    }
}

/*
 * Abstract binding base for a row with an icon and a title. The constructor forwards component,
 * root and observed-field count to ViewDataBinding, then stores the ImageView as iconView and the
 * TextView as titleView.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}

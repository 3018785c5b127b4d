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
    public ItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}

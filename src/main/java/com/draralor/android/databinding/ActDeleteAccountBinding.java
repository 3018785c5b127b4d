/*
 * Holds two TextView references, tvConfirm and tvPhone, as public final fields for the screen's
 * code and passes the component, root and local field count straight to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvPhone;
    public ActDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvConfirm
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvPhone = tvPhone;
    }
}

package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout custom_no_data_view: the views its users read.
 */
public abstract class CustomNoDataViewBinding extends ViewDataBinding {
    public CustomNoDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

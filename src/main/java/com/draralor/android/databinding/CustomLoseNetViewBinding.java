package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout custom_lose_net_view: the views its users read.
 */
public abstract class CustomLoseNetViewBinding extends ViewDataBinding {
    public CustomLoseNetViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout vip_pay_way_view: the views its users read.
 */
public abstract class VipPayWayViewBinding extends ViewDataBinding {
    public VipPayWayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

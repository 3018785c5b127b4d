package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout vip_pay_way_view: the views its users read.
 */
public abstract class VipPayWayViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvOldPrice;
    @NonNull
    public final android.widget.TextView tvPayWay;
    @NonNull
    public final android.widget.TextView tvSaveMoney;
    @NonNull
    public final android.widget.TextView tvSelect;
    public VipPayWayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOldPrice
        , android.widget.TextView tvPayWay
        , android.widget.TextView tvSaveMoney
        , android.widget.TextView tvSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOldPrice = tvOldPrice;
        this.tvPayWay = tvPayWay;
        this.tvSaveMoney = tvSaveMoney;
        this.tvSelect = tvSelect;
    }
}

/*
 * Holds four TextViews of its layout as final, non-null fields. The constructor gives the root and
 * the observed-field count to ViewDataBinding first. It then stores each view as passed, with no
 * checks of its own.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout vip_pay_way_view: the views its users read.
 */
public abstract class VipPayWayViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvSaveMoney;
    @NonNull
    public final TextView tvSelect;
    public VipPayWayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvOldPrice
        , TextView tvPayWay
        , TextView tvSaveMoney
        , TextView tvSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOldPrice = tvOldPrice;
        this.tvPayWay = tvPayWay;
        this.tvSaveMoney = tvSaveMoney;
        this.tvSelect = tvSelect;
    }
}

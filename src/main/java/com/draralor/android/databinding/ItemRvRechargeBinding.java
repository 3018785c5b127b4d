/*
 * Holds the two text views of the recharge row, diamondText and moneyText, as final fields set by
 * the subclass constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_recharge: the views its users read.
 */
public abstract class ItemRvRechargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final TextView moneyText;
    /**
     * diamondText comes from slot 1 and moneyText from slot 2 of the subclass array.
     */
    public ItemRvRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView diamondText
        , TextView moneyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diamondText = diamondText;
        this.moneyText = moneyText;
    }
}

/*
 * Exposes the single text view of a buy row as a final field that callers read directly after a
 * subclass locates it in the inflated layout.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_props_recommend_buy: the views its users read.
 */
public abstract class ItemPropsRecommendBuyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBuy;
    public ItemPropsRecommendBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBuy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBuy = tvBuy;
    }
}

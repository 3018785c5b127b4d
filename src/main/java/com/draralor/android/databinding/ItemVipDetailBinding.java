/*
 * Abstract binding base holding seven views of a detail row, one ImageView and six TextViews. The
 * constructor forwards component, root and observed-field count to ViewDataBinding and assigns
 * each view argument to the field of the same name.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvOldPrice;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPayWay;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSaveMoney;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSelect;

    /**
     * Callers pass views in the order iconView, tvDescription, tvName, tvOldPrice, tvPayWay,
     * tvSaveMoney, tvSelect. The assignments run in a different order, which changes nothing
     * because each final field is set once.
     */
    public ItemVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView tvDescription, TextView tvName
, android.widget.TextView tvOldPrice, android.widget.TextView tvPayWay, android.widget.TextView tvSaveMoney, android.widget.TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOldPrice = tvOldPrice;
        this.tvPayWay = tvPayWay;
        this.tvSaveMoney = tvSaveMoney;
        this.tvSelect = tvSelect;
        this.iconView = iconView;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }
}

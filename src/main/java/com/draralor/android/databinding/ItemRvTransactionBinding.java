/*
 * Holds the title, time and money text views of a transaction row as public final fields. A
 * subclass constructor assigns them once after the ViewDataBinding base is initialised, so callers
 * can set the row's text straight through them.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_transaction: the views its users read.
 */
public abstract class ItemRvTransactionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvMoney;
    public ItemRvTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTime
        , android.widget.TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvMoney = tvMoney;
    }
}

/*
 * Exposes the two views of an award withdraw row, a check image and a money text, as final fields
 * read directly once a subclass finds them.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_award_withdraw: the views its users read.
 */
public abstract class ItemRvAwardWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAwardCheck;
    @NonNull
    public final TextView tvAwardMoney;
    /**
     * Stores the views as given, in slot order 1 then 2.
     */
    public ItemRvAwardWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAwardCheck
        , TextView tvAwardMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAwardCheck = ivAwardCheck;
        this.tvAwardMoney = tvAwardMoney;
    }
}

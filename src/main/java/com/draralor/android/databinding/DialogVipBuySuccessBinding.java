/*
 * Abstract holder for dialog_vip_buy_success exposing one ImageView and four TextViews as final
 * public fields, with ivBadge the only view that isn't text. The subclass passes them in the
 * constructor's argument order, and they are fixed from then on.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_vip_buy_success: the views its users read.
 */
public abstract class DialogVipBuySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvTitle;
    public DialogVipBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBadge
        , TextView tvConfirm
        , TextView tvCount
        , TextView tvEndTime
        , TextView tvTitle
    ) {
        // super() runs first so the base binding exists before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvEndTime = tvEndTime;
        this.tvTitle = tvTitle;
    }
}

/*
 * Exposes the report row's check image and two text views as final fields, filled once by the
 * subclass constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_report: the views its users read.
 */
public abstract class ItemRvReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;
    /**
     * The subclass passes slots 1, 2 and 3 in this order, so ivCheck, tvDescription and tvName
     * must keep these positions.
     */
    public ItemRvReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheck
        , TextView tvDescription
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }
}

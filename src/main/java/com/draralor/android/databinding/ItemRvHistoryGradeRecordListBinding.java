/*
 * Exposes a row's three TextViews as final public fields. They are set once through a constructor
 * that first passes the root and the local field count to the superclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_history_grade_record_list: the views its users read.
 */
public abstract class ItemRvHistoryGradeRecordListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    public ItemRvHistoryGradeRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
        , TextView tvStatus
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
}

/*
 * Exposes a single RecyclerView, rvHistoryGradeRecord, as a public final field. The constructor
 * hands the component, root and local field count to ViewDataBinding before assigning it.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActHistoryGradeRecordListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHistoryGradeRecord;
    public ActHistoryGradeRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvHistoryGradeRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistoryGradeRecord = rvHistoryGradeRecord;
    }
}

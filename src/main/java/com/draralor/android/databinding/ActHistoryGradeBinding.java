/*
 * Exposes one RecyclerView of the layout as the public final field rvHistoryGrade, assigned after
 * ViewDataBinding is initialized with the component, root and local field count.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActHistoryGradeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHistoryGrade;
    public ActHistoryGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvHistoryGrade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistoryGrade = rvHistoryGrade;
    }
}

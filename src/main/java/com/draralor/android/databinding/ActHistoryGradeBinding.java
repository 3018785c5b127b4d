package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the grade list. The local field count goes straight to ViewDataBinding.
 */
public abstract class ActHistoryGradeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gradeRecyclerView;
    public ActHistoryGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView gradeRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeRecyclerView = gradeRecyclerView;
    }
}

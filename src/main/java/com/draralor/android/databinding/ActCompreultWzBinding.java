package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two list views. The first list argument is stored in firstList and the second in
 * secondList.
 */
public abstract class ActCompreultWzBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    public ActCompreultWzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}

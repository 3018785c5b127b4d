package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two list views. The first list argument is stored in rvFailed and the second in
 * rvVictory.
 */
public abstract class ActCompreultWzBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFailed;
    @NonNull
    public final RecyclerView rvVictory;

    public ActCompreultWzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFailed, RecyclerView rvVictory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFailed = rvFailed;
        this.rvVictory = rvVictory;
    }
}

package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the list view. This class sets neither an adapter nor a layout manager.
 */
public abstract class MyFriendFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public MyFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

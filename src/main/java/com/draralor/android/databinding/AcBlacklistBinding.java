/*
 * Keeps the one id-bearing view of layout ac_blacklist, a list, in a final field so callers reach
 * it without a lookup. AcBlacklistBindingImpl locates it and passes it to the constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout ac_blacklist: the views its users read.
 */
public abstract class AcBlacklistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBlackList;
    public AcBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvBlackList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlackList = rvBlackList;
    }
}

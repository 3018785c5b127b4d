/*
 * Exposes five views of the same custom class, CompVSItemView, as final fields item0 to item4, so
 * callers reach them by name without id lookups. A subclass constructor supplies them.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout comp_vs_merber_view: the views its users read.
 */
public abstract class CompVsMerberViewBinding extends ViewDataBinding {
    @NonNull
    public final com.draralor.android.view.CompVSItemView item0;
    @NonNull
    public final com.draralor.android.view.CompVSItemView item1;
    @NonNull
    public final com.draralor.android.view.CompVSItemView item2;
    @NonNull
    public final com.draralor.android.view.CompVSItemView item3;
    @NonNull
    public final com.draralor.android.view.CompVSItemView item4;
    /**
     * Stores the five views in parameter order after ViewDataBinding has taken the root and local
     * field count. Because all five share a type, a swapped argument would still compile and put
     * one view under another's name.
     */
    public CompVsMerberViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.CompVSItemView item0
        , com.draralor.android.view.CompVSItemView item1
        , com.draralor.android.view.CompVSItemView item2
        , com.draralor.android.view.CompVSItemView item3
        , com.draralor.android.view.CompVSItemView item4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
    }
}

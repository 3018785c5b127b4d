package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_rank_type: the views its users read.
 */
public abstract class ItemRvRankTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tv;
    public ItemRvRankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}

/*
 * Exposes a row's two TextViews as final public fields. A subclass fills them once, after the
 * superclass gets the root and the local field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_gift_sendcount: the views its users read.
 */
public abstract class ItemRvGiftSendcountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    public ItemRvGiftSendcountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCount
        , TextView tvDesc
    ) {
        // Java requires the superclass call to come first, so both fields are still unset while
        // the ViewDataBinding constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
    }
}

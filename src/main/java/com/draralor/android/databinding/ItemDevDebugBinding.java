/*
 * Holds one final reference to a text view in a list row, set once by the concrete subclass's
 * constructor so callers can read it directly.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_dev_debug: the views its users read.
 */
public abstract class ItemDevDebugBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDebugInfo;
    public ItemDevDebugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDebugInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDebugInfo = tvDebugInfo;
    }
}

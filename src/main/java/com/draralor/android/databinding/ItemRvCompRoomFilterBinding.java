/*
 * Keeps a final reference to the single TextView of one inflated layout, supplied once by a
 * subclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_comp_room_filter: the views its users read.
 */
public abstract class ItemRvCompRoomFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    /**
     * Stores tv after the base class receives the root.
     */
    public ItemRvCompRoomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}

package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_gift_send_to: the views its users read.
 */
public abstract class ItemRvGiftSendToBinding extends ViewDataBinding {
    public ItemRvGiftSendToBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

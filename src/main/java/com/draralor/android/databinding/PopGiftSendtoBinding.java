package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout pop_gift_sendto: the views its users read.
 */
public abstract class PopGiftSendtoBinding extends ViewDataBinding {
    public PopGiftSendtoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

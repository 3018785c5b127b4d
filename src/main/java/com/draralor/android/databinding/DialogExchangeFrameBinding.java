package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_exchange_frame: the views its users read.
 */
public abstract class DialogExchangeFrameBinding extends ViewDataBinding {
    public DialogExchangeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

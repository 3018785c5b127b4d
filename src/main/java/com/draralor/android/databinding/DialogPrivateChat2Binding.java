package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_private_chat2: the views its users read.
 */
public abstract class DialogPrivateChat2Binding extends ViewDataBinding {
    public DialogPrivateChat2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

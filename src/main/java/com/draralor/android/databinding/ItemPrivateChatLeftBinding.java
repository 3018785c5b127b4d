package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_private_chat_left: the views its users read.
 */
public abstract class ItemPrivateChatLeftBinding extends ViewDataBinding {
    public ItemPrivateChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

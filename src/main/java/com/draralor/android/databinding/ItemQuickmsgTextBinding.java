/*
 * Exposes the message text view of a quick message row as a final field that callers read directly
 * after a subclass supplies it.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_quickmsg_text: the views its users read.
 */
public abstract class ItemQuickmsgTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageText;
    public ItemQuickmsgTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}

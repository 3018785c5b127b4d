/*
 * Keeps a final reference to the one TextView of an inflated layout, passed in once by a subclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chatroom_welcome: the views its users read.
 */
public abstract class ItemRvChatroomWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWelcome;
    /**
     * The base class gets the root and field count first; then tvWelcome is stored.
     */
    public ItemRvChatroomWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvWelcome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWelcome = tvWelcome;
    }
}

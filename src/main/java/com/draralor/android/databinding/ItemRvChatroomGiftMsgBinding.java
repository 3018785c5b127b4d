/*
 * Keeps a final reference to the single TextView of one inflated layout, handed in once by a
 * subclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chatroom_gift_msg: the views its users read.
 */
public abstract class ItemRvChatroomGiftMsgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvGift;
    /**
     * Only one view is passed, after the root goes to the base class.
     */
    public ItemRvChatroomGiftMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvGift
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGift = tvGift;
    }
}

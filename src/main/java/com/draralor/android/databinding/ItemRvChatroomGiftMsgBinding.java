package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chatroom_gift_msg: the views its users read.
 */
public abstract class ItemRvChatroomGiftMsgBinding extends ViewDataBinding {
    public ItemRvChatroomGiftMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chat_room_list: the views its users read.
 */
public abstract class ItemRvChatRoomListBinding extends ViewDataBinding {
    public ItemRvChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

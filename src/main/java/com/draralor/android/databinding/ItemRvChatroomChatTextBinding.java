/*
 * Keeps final references to three TextViews of one inflated layout. A subclass sets them once, so
 * callers read the fields rather than searching by id.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chatroom_chat_text: the views its users read.
 */
public abstract class ItemRvChatroomChatTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMsgSender;
    /**
     * Stores the three text views in argument order after the base class receives the root.
     */
    public ItemRvChatroomChatTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGift
        , TextView tvMessage
        , TextView tvMsgSender
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGift = tvGift;
        this.tvMessage = tvMessage;
        this.tvMsgSender = tvMsgSender;
    }
}

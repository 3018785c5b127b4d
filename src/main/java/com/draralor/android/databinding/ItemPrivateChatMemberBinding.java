/*
 * Keeps final references to a row's two image views and its tvUnreadCount text view, set once by
 * the concrete subclass so callers update them directly.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_private_chat_member: the views its users read.
 */
public abstract class ItemPrivateChatMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final TextView tvUnreadCount;
    /**
     * Views come in the order of slots 1 to 3 in the subclass.
     */
    public ItemPrivateChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView ivFrame
        , TextView tvUnreadCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.ivFrame = ivFrame;
        this.tvUnreadCount = tvUnreadCount;
    }
}

/*
 * Exposes five views of a chat row, two images and three text views, as final fields, so code
 * filling the row reads them directly instead of looking them up each time.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_chat_join_user_view: the views its users read.
 */
public abstract class ItemChatJoinUserViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameUserImg;
    @NonNull
    public final ImageView ivXkImg;
    @NonNull
    public final TextView tvFunc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRole;
    /**
     * The subclass passes the views in the same order as the fields, already cast to their widget
     * types.
     */
    public ItemChatJoinUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGameUserImg
        , ImageView ivXkImg
        , TextView tvFunc
        , TextView tvName
        , TextView tvRole
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameUserImg = ivGameUserImg;
        this.ivXkImg = ivXkImg;
        this.tvFunc = tvFunc;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }
}

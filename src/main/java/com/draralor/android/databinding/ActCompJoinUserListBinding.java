/*
 * Exposes the private-chat view and the join-user list of a screen, taking those views and a
 * TitleBar in its constructor and keeping only the first two as public final fields.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.ui.chat.view.PrivateChatView;
import com.draralor.android.view.TitleBar;

public abstract class ActCompJoinUserListBinding extends ViewDataBinding {

    @NonNull
    public final PrivateChatView privateChatView;
    @NonNull
    public final RecyclerView rvJoinUser;

    /**
     * Subclasses supply the views in this parameter order, so a swapped argument would store the
     * wrong view.
     */
    public ActCompJoinUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PrivateChatView privateChatView, RecyclerView rvJoinUser, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privateChatView = privateChatView;
        this.rvJoinUser = rvJoinUser;
    }
}

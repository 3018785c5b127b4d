/*
 * Holds the friend list's RecyclerView as a final field, set once by the constructor from the view
 * a subclass supplies.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout invitefriendfragment: the views its users read.
 */
public abstract class InvitefriendfragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFriend;

    public InvitefriendfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFriend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFriend = rvFriend;
    }
}

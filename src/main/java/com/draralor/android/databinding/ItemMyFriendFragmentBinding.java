package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_my_friend_fragment: the views its users read.
 */
public abstract class ItemMyFriendFragmentBinding extends ViewDataBinding {
    public ItemMyFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

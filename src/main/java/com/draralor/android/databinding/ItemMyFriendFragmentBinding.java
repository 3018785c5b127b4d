/*
 * Stores final references to a row's avatar frame and name text view; the avatar frame is typed as
 * a plain View here, so callers get only View methods on it without a cast.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_my_friend_fragment: the views its users read.
 */
public abstract class ItemMyFriendFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View avatarFrame;
    @NonNull
    public final android.widget.TextView tvName;
    public ItemMyFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View avatarFrame
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.tvName = tvName;
    }
}

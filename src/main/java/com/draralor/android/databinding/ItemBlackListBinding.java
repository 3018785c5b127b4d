/*
 * Gives callers direct final references to a row's avatar frame and two text views, so no code has
 * to search the view tree for them after inflation.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_black_list: the views its users read.
 */
public abstract class ItemBlackListBinding extends ViewDataBinding {
    @NonNull
    public final com.draralor.android.view.AvatarFrameView avatarFrame;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView tvName;
    /**
     * Called by the concrete subclass with views it has already located; each reference is set
     * once here and never changes afterwards.
     */
    public ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.AvatarFrameView avatarFrame
        , TextView detailText
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.detailText = detailText;
        this.tvName = tvName;
    }
}

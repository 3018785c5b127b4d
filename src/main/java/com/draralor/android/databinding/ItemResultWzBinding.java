/*
 * Exposes the four views of this result row, an AvatarFrameView, an image and two text views, as
 * final fields read directly by callers once a subclass finds them.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_result_wz: the views its users read.
 */
public abstract class ItemResultWzBinding extends ViewDataBinding {
    @NonNull
    public final com.draralor.android.view.AvatarFrameView avatarFrame;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * Arguments come in declaration order, which the subclass matches with slots 1 to 4.
     */
    public ItemResultWzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.AvatarFrameView avatarFrame
        , android.widget.ImageView iv
        , android.widget.TextView tvName
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.iv = iv;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }
}

/*
 * Exposes the five views of a result reward row, an AvatarFrameView and four text views, as final
 * fields that callers read directly after a subclass finds them in the layout.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_result_reward: the views its users read.
 */
public abstract class ItemResultRewardBinding extends ViewDataBinding {
    @NonNull
    public final com.draralor.android.view.AvatarFrameView avatarFrame;
    @NonNull
    public final android.widget.TextView tvGameName;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * Parameters arrive in the same order as the fields are declared, which is also slot order 1
     * to 5 in the subclass.
     */
    public ItemResultRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.AvatarFrameView avatarFrame
        , android.widget.TextView tvGameName
        , android.widget.TextView tvName
        , android.widget.TextView tvRank
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.tvGameName = tvGameName;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvStatus = tvStatus;
    }
}

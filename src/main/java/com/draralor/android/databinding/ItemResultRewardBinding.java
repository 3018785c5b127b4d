package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.AvatarFrameView;

/**
 * Binding for layout item_result_reward: the views its users read.
 */
public abstract class ItemResultRewardBinding extends ViewDataBinding {
    @NonNull
    public final AvatarFrameView avatarFrame;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvStatus;

    public ItemResultRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarFrameView avatarFrame, TextView tvName, TextView tvRank, TextView tvGameName, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvGameName = tvGameName;
        this.tvStatus = tvStatus;
    }
}

/*
 * Holds three views of one layout, plus a second AvatarFrameView reference, as public final
 * fields, all assigned once after ViewDataBinding is initialized.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.AvatarFrameView;

public abstract class ActEditUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final AvatarFrameView avatarFrame;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSex;
    /**
     * Set from the last constructor parameter, separately from avatarFrame, so a caller supplies
     * two AvatarFrameView arguments in different positions.
     */
    @androidx.annotation.NonNull
    public final com.draralor.android.view.AvatarFrameView ivAvatar;

    public ActEditUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarFrameView avatarFrame
        , TextView tvName
        , TextView tvSex
    , com.draralor.android.view.AvatarFrameView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.avatarFrame = avatarFrame;
        this.tvName = tvName;
        this.tvSex = tvSex;
    }
}

package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.AvatarFrameView;

/**
 * The avatar frame and both text views come from the subclass constructor and are final, so they
 * stay fixed for the life of the binding.
 */
public abstract class ActEditUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final AvatarFrameView avatarFrame;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView userInfoText;
    public ActEditUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarFrameView avatarFrame
        , TextView nameText
        , TextView userInfoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.nameText = nameText;
        this.userInfoText = userInfoText;
    }
}

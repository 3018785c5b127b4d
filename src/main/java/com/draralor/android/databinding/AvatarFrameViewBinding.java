package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarFrameViewBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView frameImage;

    /**
     * Binding base keeping a CircleImageView and an ImageView as final fields. The constructor's
     * circleImageView argument is stored as avatarImage once ViewDataBinding has the component,
     * root and field count.
     */
    public AvatarFrameViewBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView circleImageView, ImageView frameImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = circleImageView;
        this.frameImage = frameImage;
    }
}

package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.AvatarFrameView;

/**
 * Binding for layout item_result_wz: the views its users read.
 */
public abstract class ItemResultWzBinding extends ViewDataBinding {
    @NonNull
    public final AvatarFrameView avatarFrame;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvStatus;

    public ItemResultWzBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarFrameView avatarFrame, TextView tvName, ImageView iv, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.tvName = tvName;
        this.iv = iv;
        this.tvStatus = tvStatus;
    }
}

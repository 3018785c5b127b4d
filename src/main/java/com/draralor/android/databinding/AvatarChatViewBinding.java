package com.draralor.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Avatar cell views: container, circular image, frame image, wave view and two labels, all final
 * and set once.
 */
public abstract class AvatarChatViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final WaveView waveView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    /**
     * nameText and statusText are both TextView, so a reorder still compiles but swaps the labels.
     */
    public AvatarChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout avatarContainer, CircleImageView avatarImage, ImageView frameImage, WaveView waveView, TextView nameText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.frameImage = frameImage;
        this.waveView = waveView;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}

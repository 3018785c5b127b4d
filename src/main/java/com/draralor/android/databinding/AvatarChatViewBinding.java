/*
 * Binding base for an avatar layout holding eight views as final fields: a FrameLayout, a
 * CircleImageView, three ImageViews, a WaveView and two TextViews. The constructor hands the
 * component, root and local field count to ViewDataBinding, then stores each view argument in the
 * field of the same name.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarChatViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fMicKick;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final WaveView waveView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRole;

    /**
     * tvName and tvRole are both TextView, so a reorder still compiles but swaps the labels.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFrame;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivXkImage;

    /**
     * frameImage, ivFrame and ivXkImage are all ImageView, so mixing their order compiles but
     * binds the wrong image. ivFrame and ivXkImage come last in the parameter list.
     */
    public AvatarChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout fMicKick, CircleImageView ivAvatar, ImageView frameImage, WaveView waveView, TextView tvName, TextView tvRole, android.widget.ImageView ivFrame, android.widget.ImageView ivXkImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFrame = ivFrame;
        this.ivXkImage = ivXkImage;
        this.fMicKick = fMicKick;
        this.ivAvatar = ivAvatar;
        this.frameImage = frameImage;
        this.waveView = waveView;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }
}

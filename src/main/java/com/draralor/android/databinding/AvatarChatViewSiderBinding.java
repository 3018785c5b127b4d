/*
 * Abstract binding with six view references, typed by fully qualified names. The constructor
 * stores them once, after ViewDataBinding has taken the first three arguments. A subclass supplies
 * the views in the constructor's parameter order.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for layout avatar_chat_view_sider: the views its users read.
 */
public abstract class AvatarChatViewSiderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fMicKick;
    /**
     * The portrait is a CircleImageView from the circleimageview library rather than a plain
     * ImageView, so callers can use that type's methods.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivPortrait;
    @NonNull
    public final android.widget.ImageView ivXkImage;
    @NonNull
    public final android.widget.TextView tvInvite;
    @NonNull
    public final android.widget.TextView tvMe;
    @NonNull
    public final android.widget.TextView tvName;
    public AvatarChatViewSiderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fMicKick
        , de.hdodenhof.circleimageview.CircleImageView ivPortrait
        , android.widget.ImageView ivXkImage
        , android.widget.TextView tvInvite
        , android.widget.TextView tvMe
        , android.widget.TextView tvName
    ) {
        // The parent is initialized before any view field is assigned, as Java requires for a
        // super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.fMicKick = fMicKick;
        this.ivPortrait = ivPortrait;
        this.ivXkImage = ivXkImage;
        this.tvInvite = tvInvite;
        this.tvMe = tvMe;
        this.tvName = tvName;
    }
}

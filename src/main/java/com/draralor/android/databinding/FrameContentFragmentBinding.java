/*
 * Exposes the frame content fragment's seven id-carrying views as final fields filled once by the
 * constructor: three images, a list and three text labels. A subclass locates the views and passes
 * them in, so the fields are only as non-null as what it hands over. Nothing here reads or changes
 * them after construction.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout frame_content_fragment: the views its users read.
 */
public abstract class FrameContentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView rvHeaderFrame;
    @NonNull
    public final TextView tvExtendTime;
    @NonNull
    public final TextView tvUse;
    @NonNull
    public final TextView tvValidTime;
    /**
     * The first three arguments are forwarded unchanged to ViewDataBinding before any view field
     * is assigned.
     */
    public FrameContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView badgeImage
        , ImageView iconImage
        , RecyclerView rvHeaderFrame
        , TextView tvExtendTime
        , TextView tvUse
        , TextView tvValidTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.rvHeaderFrame = rvHeaderFrame;
        this.tvExtendTime = tvExtendTime;
        this.tvUse = tvUse;
        this.tvValidTime = tvValidTime;
    }
}

package com.draralor.android.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout title_bar: the views its users read.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout titleBarLeft;
    @NonNull
    public final ViewGroup container;
    /** The right-side container under the name RewardWithDrawAct reads. */
    @NonNull
    public final ViewGroup rightContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewGroup container
        , ImageView ivBack
        , TextView tvTitle
        , android.widget.LinearLayout titleBarLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarLeft = titleBarLeft;
        this.container = container;
        this.rightContainer = container;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}

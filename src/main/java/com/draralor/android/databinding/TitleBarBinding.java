/*
 * Holds the container, back image, title text and left area of its layout as final, non-null
 * fields. Two of these are typed only as ViewGroup, so callers get the group API but no more
 * specific layout class. The constructor passes the root and the observed-field count to
 * ViewDataBinding before storing the views.
 */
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
    public final ViewGroup container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewGroup titleBarLeft;
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewGroup container
        , ImageView ivBack
        , TextView tvTitle
        , ViewGroup titleBarLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.titleBarLeft = titleBarLeft;
    }
}

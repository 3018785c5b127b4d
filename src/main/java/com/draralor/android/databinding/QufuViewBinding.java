/*
 * Keeps final references to three views of one layout, an ImageView, a LinearLayout and a
 * TextView, each set once by the constructor from the views a subclass found.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout qufu_view: the views its users read.
 */
public abstract class QufuViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView tvQufu;
    public QufuViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout layout
        , TextView tvQufu
    ) {
        // The local field count passes straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.tvQufu = tvQufu;
    }
}

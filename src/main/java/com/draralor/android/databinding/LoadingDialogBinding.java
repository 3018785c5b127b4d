/*
 * Abstract binding base for a loading view made of an ImageView, a ProgressBar and a content
 * TextView. The constructor first passes component, root and observed-field count to
 * ViewDataBinding, then keeps each view in the field of the same name.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoad;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvContent;

    public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoad, ProgressBar progress, TextView tvContent
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoad = ivLoad;
        this.progress = progress;
        this.tvContent = tvContent;
    }
}

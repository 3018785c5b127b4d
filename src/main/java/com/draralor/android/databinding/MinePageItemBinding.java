/*
 * Abstract binding base for a menu entry built from an icon ImageView, a LinearLayout and a title
 * TextView. The constructor forwards component, root and observed-field count to ViewDataBinding,
 * then stores the three views under matching field names.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MinePageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    public MinePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout rootLayout, TextView tvTitle
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }
}

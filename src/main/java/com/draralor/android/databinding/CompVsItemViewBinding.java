/*
 * Holds final, typed references to four views of one layout, two ImageViews and two TextViews, so
 * callers use fields instead of id lookups. The class is abstract, so only a subclass constructor
 * can fill these fields.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout comp_vs_item_view: the views its users read.
 */
public abstract class CompVsItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivXk;
    @NonNull
    public final TextView tvFunc;
    @NonNull
    public final TextView tvLevel;
    /**
     * Passes the binding component, root and local field count up to ViewDataBinding, then stores
     * each view as given.
     */
    public CompVsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , ImageView ivXk
        , TextView tvFunc
        , TextView tvLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivXk = ivXk;
        this.tvFunc = tvFunc;
        this.tvLevel = tvLevel;
    }
}

/*
 * Keeps final references to a layout's three views, ivSelect, tvName and tvQufu. A subclass finds
 * them and passes them in once, so callers use the fields rather than look views up.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_enter_name_dialog: the views its users read.
 */
public abstract class ItemRvEnterNameDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQufu;
    /**
     * The image comes first, then the two text views, stored in that order.
     */
    public ItemRvEnterNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelect
        , TextView tvName
        , TextView tvQufu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvQufu = tvQufu;
    }
}

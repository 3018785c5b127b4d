/*
 * Exposes a row's two views, a plain View and a TextView, as final fields that a subclass fills
 * once through the constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_gift_send_to: the views its users read.
 */
public abstract class ItemRvGiftSendToBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View avatar;
    @NonNull
    public final TextView tvName;
    public ItemRvGiftSendToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View avatar
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvName = tvName;
    }
}

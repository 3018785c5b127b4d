package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_gift_send_to: the views its users read.
 */
public abstract class ItemRvGiftSendToBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View avatar;
    @NonNull
    public final android.widget.TextView tvName;
    public ItemRvGiftSendToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View avatar
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvName = tvName;
    }
}

/*
 * Keeps final references to a ticket row's name text view and image view. A subclass constructor
 * sets them once, so callers can fill the row without searching the view tree.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_ticket: the views its users read.
 */
public abstract class ItemRvTicketBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTicketName;
    @NonNull
    public final ImageView ivTicket;
    public ItemRvTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTicketName, ImageView ivTicket
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTicketName = tvTicketName;
        this.ivTicket = ivTicket;
    }
}

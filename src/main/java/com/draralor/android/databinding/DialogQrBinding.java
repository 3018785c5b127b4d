/*
 * Exposes the layout's image view and two text views as public final fields, which a subclass
 * fills through the constructor in parameter order.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_qr: the views its users read.
 */
public abstract class DialogQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvSavePic;
    public DialogQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivQr
        , TextView tvClose
        , TextView tvSavePic
    ) {
        // The view references are stored after the superclass setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQr = ivQr;
        this.tvClose = tvClose;
        this.tvSavePic = tvSavePic;
    }
}

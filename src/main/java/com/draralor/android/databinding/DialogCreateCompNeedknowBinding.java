/*
 * Holds three views of the layout as public final fields: an image, a linear layout and a confirm
 * text view. The subclass finds them in the inflated tree and passes them to the constructor in
 * that order.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_create_comp_needknow: the views its users read.
 */
public abstract class DialogCreateCompNeedknowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout llAlreadyRead;
    @NonNull
    public final TextView tvConfirm;
    public DialogCreateCompNeedknowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout llAlreadyRead
        , TextView tvConfirm
    ) {
        // ViewDataBinding gets the component, root and observed-field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.llAlreadyRead = llAlreadyRead;
        this.tvConfirm = tvConfirm;
    }
}

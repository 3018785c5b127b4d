package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two text views of this screen. The local field count is passed to ViewDataBinding
 * unchanged.
 */
public abstract class ActDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteConfirmButton;
    @NonNull
    public final TextView deleteTitleText;
    public ActDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deleteConfirmButton
        , TextView deleteTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteConfirmButton = deleteConfirmButton;
        this.deleteTitleText = deleteTitleText;
    }
}

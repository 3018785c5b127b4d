/*
 * Abstract holder for dialog_simple_edit exposing one EditText and three TextViews as final
 * fields. The constructor sets them once after the base binding is built, and they are never
 * reassigned.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_simple_edit: the views its users read.
 */
public abstract class DialogSimpleEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText edit;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    public DialogSimpleEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edit
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvTitle
    ) {
        // super() must come first, so the base binding exists before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}

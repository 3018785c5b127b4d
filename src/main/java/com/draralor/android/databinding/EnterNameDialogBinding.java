/*
 * Keeps final references to the enter-name dialog's list view and confirm text view. The
 * constructor sets them once from views a subclass has already found, and the leading three
 * arguments pass straight to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout enter_name_dialog: the views its users read.
 */
public abstract class EnterNameDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBindAccount;
    @NonNull
    public final TextView tvConfirm;
    public EnterNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvBindAccount
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBindAccount = rvBindAccount;
        this.tvConfirm = tvConfirm;
    }
}

/*
 * Abstract holder for the dialog_recharge layout that exposes three TextViews and a RecyclerView
 * as final public fields. A subclass looks the views up and passes them to the constructor, after
 * which callers read the fields directly.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout dialog_recharge: the views its users read.
 */
public abstract class DialogRechargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    public DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView
        , RecyclerView recyclerView
        , TextView secondTextView
        , TextView thirdTextView
    ) {
        // Java requires the base binding to be built first, so the fields are assigned only after
        // super() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.recyclerView = recyclerView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}

/*
 * Stores the layout's two text views as public final fields, handed in by a subclass that finds
 * them in the inflated view tree.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_policy2: the views its users read.
 */
public abstract class DialogPolicy2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvFinish;
    public DialogPolicy2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgree
        , TextView tvFinish
    ) {
        // Superclass setup happens before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvFinish = tvFinish;
    }
}

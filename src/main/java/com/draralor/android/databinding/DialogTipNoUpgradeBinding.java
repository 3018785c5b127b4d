/*
 * Abstract holder for dialog_tip_no_upgrade exposing an inner LinearLayout and a TextView as final
 * fields. ll comes from its own slot, separate from the root, which the subclass keeps itself.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_tip_no_upgrade: the views its users read.
 */
public abstract class DialogTipNoUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView textView;
    public DialogTipNoUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.textView = textView;
    }
}

/*
 * Keeps the layout's three text views as public final fields. A subclass locates them and passes
 * them to the constructor, which forwards the rest to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_policy: the views its users read.
 */
public abstract class DialogPolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvReject;
    public DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAccept
        , TextView tvContent
        , TextView tvReject
    ) {
        // Forwards the component, root and observed-field count; the views are assigned only
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccept = tvAccept;
        this.tvContent = tvContent;
        this.tvReject = tvReject;
    }
}

/*
 * Exposes one RecyclerView, rvLinkGameAccount, as a public final field, assigned once the
 * component, root and local field count have been handed to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActLinkGameAccountListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLinkGameAccount;
    public ActLinkGameAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvLinkGameAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLinkGameAccount = rvLinkGameAccount;
    }
}

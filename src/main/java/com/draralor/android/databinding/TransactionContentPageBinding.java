/*
 * Holds the layout's single RecyclerView as a final, non-null field. The view is stored after the
 * root and the observed-field count have gone to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout transaction_content_page: the views its users read.
 */
public abstract class TransactionContentPageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransaction;
    public TransactionContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTransaction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTransaction = rvTransaction;
    }
}

/*
 * Holds the list and refresh views of its layout as final, non-null fields. A subclass hands them
 * to the constructor. The constructor first passes the root and the observed-field count to
 * ViewDataBinding, then stores the two views unchanged.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout titcket_content_inner_page: the views its users read.
 */
public abstract class TitcketContentInnerPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTicket;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    public TitcketContentInnerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTicket
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTicket = rvTicket;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}

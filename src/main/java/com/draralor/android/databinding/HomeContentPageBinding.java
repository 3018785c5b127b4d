/*
 * Keeps final references to the home content page's two RecyclerViews, rvHomeContent and rvHot,
 * assigned once by the constructor from views a subclass has found. The leading arguments go
 * straight to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout home_content_page: the views its users read.
 */
public abstract class HomeContentPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHomeContent;
    @NonNull
    public final RecyclerView rvHot;
    public HomeContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvHomeContent
        , RecyclerView rvHot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeContent = rvHomeContent;
        this.rvHot = rvHot;
    }
}

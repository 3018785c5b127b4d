/*
 * Exposes six views of the debug layout as final fields set once by the constructor, in the order
 * subclasses pass them.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout act_debug: the views its users read.
 */
public abstract class ActDebugBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClear;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnMore;
    @NonNull
    public final TextView btnSearch;
    /**
     * Typed as a plain TextView, so only TextView methods are reachable through it without a cast.
     */
    @NonNull
    public final TextView edSearch;
    @NonNull
    public final ViewGroup flContainer;
    /**
     * The argument order must match the field list. The implementation casts bindings[1] through
     * bindings[6] in this same order.
     */
    public ActDebugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnClear
        , TextView btnClose
        , TextView btnMore
        , TextView btnSearch
        , TextView edSearch
        , ViewGroup flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.btnMore = btnMore;
        this.btnSearch = btnSearch;
        this.edSearch = edSearch;
        this.flContainer = flContainer;
    }
}

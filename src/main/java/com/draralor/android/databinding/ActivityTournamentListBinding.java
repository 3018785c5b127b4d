/*
 * Binding base holding five views of one layout as final fields, including a SmartRefreshLayout, a
 * RecyclerView and a TitleBar. The constructor first initialises ViewDataBinding with the
 * component, root and local field count, then assigns each argument to the field of the same name.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All five views are final and non-null. ivCreateComp and ivFilter share a type, so argument order
 * decides which is which.
 */
public abstract class ActivityTournamentListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCreateComp;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final RecyclerView rvCompRoom;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * @param _localFieldCount 声明本地字段数
     */
    public ActivityTournamentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivCreateComp,
                                            ImageView ivFilter,
                                            RecyclerView rvCompRoom,
                                            SmartRefreshLayout smartRefreshLayout,
                                            TitleBar titleBar) {
        // super must come first. After it returns, each field is set exactly once, and because the
        // fields are final no subclass can replace a view afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCreateComp = ivCreateComp;
        this.ivFilter = ivFilter;
        this.rvCompRoom = rvCompRoom;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }
}

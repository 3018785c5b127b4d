/*
 * Exposes a RecyclerView and a SmartRefreshLayout from one layout as public final fields, set once
 * after ViewDataBinding receives the component, root and local field count.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActEnterNameRecordListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvEnterNameRecord;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Parameter order matters: the first view argument becomes rvEnterNameRecord and the second
     * becomes smartRefreshLayout.
     */
    public ActEnterNameRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvEnterNameRecord
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEnterNameRecord = rvEnterNameRecord;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}

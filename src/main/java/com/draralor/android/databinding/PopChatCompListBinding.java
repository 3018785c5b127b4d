/*
 * Abstract binding base for a popup list. It holds a filter ImageView, a RecyclerView, a
 * SmartRefreshLayout from the scwang smart refresh library and three TextViews. The constructor
 * forwards component, root and observed-field count to ViewDataBinding and then stores each view
 * in the field of the same name.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PopChatCompListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final RecyclerView rvCompList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvEnterNameRecord;
    @NonNull
    public final TextView tvMyCreateRoom;

    /**
     * Views are positional: after the three base arguments come ivFilter, rvCompList and
     * smartRefreshLayout, then the three TextViews. The TextViews share a type, so a swapped order
     * still compiles.
     */
    public PopChatCompListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFilter, RecyclerView rvCompList, SmartRefreshLayout smartRefreshLayout, TextView tvCreate, TextView tvEnterNameRecord, TextView tvMyCreateRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilter = ivFilter;
        this.rvCompList = rvCompList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCreate = tvCreate;
        this.tvEnterNameRecord = tvEnterNameRecord;
        this.tvMyCreateRoom = tvMyCreateRoom;
    }
}

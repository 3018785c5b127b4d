package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of a list popup: a back button, the list, its SmartRefreshLayout, title, count and
 * empty-state text. All are final, so showing or hiding the empty text changes visibility, not the
 * reference.
 */
public abstract class PopChatCompListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;

    /**
     * Positional parameters, three of them TextViews. Swapping title, count or empty text compiles
     * but wires the wrong view.
     */
    public PopChatCompListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RecyclerView listView, SmartRefreshLayout refreshLayout, TextView titleText, TextView countText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.emptyText = emptyText;
    }
}

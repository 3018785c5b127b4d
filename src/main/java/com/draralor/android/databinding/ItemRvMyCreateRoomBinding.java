/*
 * Keeps a final reference to each view of the created-room row that callers work with, so an
 * adapter reads them as fields instead of searching the view tree. The constructor only stores
 * what it is given. ItemRvMyCreateRoomBindingImpl looks the views up, casts them, and passes them
 * in parameter order.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.QuFuView;
import com.draralor.android.view.ShowTimeView;

/**
 * Binding for layout item_rv_my_create_room: the views its users read.
 */
public abstract class ItemRvMyCreateRoomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final QuFuView qufuView;
    @NonNull
    public final ShowTimeView showTimeView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTip;
    /**
     * Each view argument goes into the field of the same name. The first three arguments go to the
     * base class, and the subclass always passes 0 as the observed local field count.
     */
    public ItemRvMyCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , ImageView ivLock
        , LinearLayout llTime
        , QuFuView qufuView
        , ShowTimeView showTimeView
        , TextView tvName
        , TextView tvStatus
        , TextView tvTime
        , TextView tvTimeTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivLock = ivLock;
        this.llTime = llTime;
        this.qufuView = qufuView;
        this.showTimeView = showTimeView;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTimeTip = tvTimeTip;
    }
}

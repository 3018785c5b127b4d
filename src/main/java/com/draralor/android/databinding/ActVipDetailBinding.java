/*
 * Holds non-null final references to the eleven views of the VIP detail screen: two ImageViews,
 * two RecyclerViews, two LinearLayouts, one RelativeLayout and four TextViews. Callers can then
 * reach them without lookups. A concrete subclass passes each view to the constructor, which hands
 * the field count to ViewDataBinding and then stores every argument in its matching field.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout act_vip_detail: the views its users read.
 */
public abstract class ActVipDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivVipBadge;
    @NonNull
    public final android.widget.LinearLayout llConfirm;
    /**
     * Nothing here sets an adapter or layout manager on these lists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayWay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVipDetail;
    @NonNull
    public final android.widget.RelativeLayout view1;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.LinearLayout view10;
    @NonNull
    public final android.widget.TextView tvVipAgreement;
    /**
     * Arguments are positional, and several share a type, so a subclass that swaps two views of
     * the same type compiles and runs but fills the wrong fields.
     */
    public ActVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivVipBadge
        , android.widget.LinearLayout llConfirm
        , androidx.recyclerview.widget.RecyclerView rvPayWay
        , androidx.recyclerview.widget.RecyclerView rvVipDetail
        , android.widget.RelativeLayout view1
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvCount
        , android.widget.TextView tvEndTime
        , android.widget.LinearLayout view10
        , android.widget.TextView tvVipAgreement
    ) {
        // Java requires this call first; _localFieldCount is the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivVipBadge = ivVipBadge;
        this.llConfirm = llConfirm;
        this.rvPayWay = rvPayWay;
        this.rvVipDetail = rvVipDetail;
        this.view1 = view1;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvEndTime = tvEndTime;
        this.view10 = view10;
        this.tvVipAgreement = tvVipAgreement;
    }
}

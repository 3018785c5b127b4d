/*
 * Exposes the thirteen views of a tournament list row as public final fields. They are three
 * images (cover, lock, recommendation), two LinearLayout groups, the custom QuFuView and
 * ShowTimeView, and six text views. A subclass constructor supplies every view once after the base
 * ViewDataBinding is set up, and nothing in this type reassigns them.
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
 * Binding for layout item_rv_tournament_list: the views its users read.
 */
public abstract class ItemRvTournamentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivRecommond;
    @NonNull
    public final LinearLayout llPersonNumber;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final QuFuView qufuView;
    @NonNull
    public final ShowTimeView showTimeView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPersonNumber;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvStarted;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTimeTip;
    /**
     * A subclass must pass the views in exactly this sequence. Swapping two views of the same
     * type, such as tvReward and tvStarted, would still compile but would point each field at the
     * wrong view.
     */
    public ItemRvTournamentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , ImageView ivLock
        , ImageView ivRecommond
        , LinearLayout llPersonNumber
        , LinearLayout llTime
        , QuFuView qufuView
        , ShowTimeView showTimeView
        , TextView tvName
        , TextView tvPersonNumber
        , TextView tvReward
        , TextView tvStarted
        , TextView tvStatus
        , TextView tvTimeTip
    ) {
        // Java requires super to be the first statement. _localFieldCount tells ViewDataBinding
        // how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivLock = ivLock;
        this.ivRecommond = ivRecommond;
        this.llPersonNumber = llPersonNumber;
        this.llTime = llTime;
        this.qufuView = qufuView;
        this.showTimeView = showTimeView;
        this.tvName = tvName;
        this.tvPersonNumber = tvPersonNumber;
        this.tvReward = tvReward;
        this.tvStarted = tvStarted;
        this.tvStatus = tvStatus;
        this.tvTimeTip = tvTimeTip;
    }
}

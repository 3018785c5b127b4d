/*
 * Holds final references to eight views of one layout: three RankNoView instances, two
 * RecyclerViews, a SmartRefreshLayout and two TextViews. A subclass finds the views and passes
 * them to the constructor, which stores each one once.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout rank_page: the views its users read.
 */
public abstract class RankPageBinding extends ViewDataBinding {
    @NonNull
    public final com.draralor.android.view.RankNoView rankNoOne;
    @NonNull
    public final com.draralor.android.view.RankNoView rankNoThree;
    @NonNull
    public final com.draralor.android.view.RankNoView rankNoTwo;
    @NonNull
    public final RecyclerView rvRank;
    @NonNull
    public final RecyclerView rvRankTime;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvCountDesc;
    @NonNull
    public final TextView tvTTCount;
    /**
     * Parameters follow the field names alphabetically, so the RankNoView arguments come as
     * rankNoOne, rankNoThree, rankNoTwo. Passing them in one, two, three order would put the
     * second view in rankNoThree.
     */
    public RankPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.RankNoView rankNoOne
        , com.draralor.android.view.RankNoView rankNoThree
        , com.draralor.android.view.RankNoView rankNoTwo
        , RecyclerView rvRank
        , RecyclerView rvRankTime
        , SmartRefreshLayout smartRefreshLayout
        , TextView tvCountDesc
        , TextView tvTTCount
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rankNoOne = rankNoOne;
        this.rankNoThree = rankNoThree;
        this.rankNoTwo = rankNoTwo;
        this.rvRank = rvRank;
        this.rvRankTime = rvRankTime;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCountDesc = tvCountDesc;
        this.tvTTCount = tvTTCount;
    }
}

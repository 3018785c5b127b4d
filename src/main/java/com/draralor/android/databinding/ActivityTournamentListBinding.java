package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All five views are final and non-null. backImage and filterImage share a type, so argument order
 * decides which is which.
 */
public abstract class ActivityTournamentListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView filterImage;

    @NonNull
    public final RecyclerView tournamentList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * @param _localFieldCount 声明本地字段数
     */
    public ActivityTournamentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView backImage,
                                            ImageView filterImage,
                                            RecyclerView tournamentList,
                                            SmartRefreshLayout refreshLayout,
                                            TitleBar titleBar) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of
        // observable fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.filterImage = filterImage;
        this.tournamentList = tournamentList;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}

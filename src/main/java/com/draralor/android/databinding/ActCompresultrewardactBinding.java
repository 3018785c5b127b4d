package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single reward list view. The constructor forwards the framework arguments and keeps
 * the list reference.
 */
public abstract class ActCompresultrewardactBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rewardList;

    public ActCompresultrewardactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rewardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardList = rewardList;
    }
}

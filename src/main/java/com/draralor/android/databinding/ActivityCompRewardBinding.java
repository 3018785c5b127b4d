package com.draralor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;

public abstract class ActivityCompRewardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView rewardList;
    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView titleText;

    /**
     * titleText and info are both TextView, so swapping them compiles but puts text in the wrong
     * place.
     */
    public ActivityCompRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RecyclerView recyclerView, TextView titleText,
                                        TitleBar titleBar, TextView info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rewardList = recyclerView;
        this.titleText = titleText;
        // The parameter names differ from the fields: info becomes rewardText, and recyclerView
        // becomes rewardList.
        this.rewardText = info;
    }
}

/*
 * Binding base keeping a LinearLayout, a RecyclerView and two TextViews from one layout as final
 * fields. They are assigned in the constructor once ViewDataBinding has the component, root and
 * field count.
 */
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
    public final LinearLayout llReward;

    @NonNull
    public final RecyclerView rvReward;
    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTitle2;

    /**
     * tvTitle2 and tvMoney are both TextView, so swapping them compiles but puts text in the wrong
     * place.
     */
    public ActivityCompRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llReward, RecyclerView rvReward, TextView tvTitle2,
                                        TitleBar titleBar, TextView tvMoney) {
        // tvMoney arrives as the last parameter, after the TitleBar, even though it is declared
        // before tvTitle2. Subclasses must follow the parameter order, not the field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.llReward = llReward;
        this.rvReward = rvReward;
        this.tvTitle2 = tvTitle2;
        this.tvMoney = tvMoney;
    }
}

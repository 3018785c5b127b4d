/*
 * Holds the sixteen views of the reward layout, five ImageViews and eleven TextViews, as final
 * fields that callers read directly. The constructor passes the binding component, root and local
 * field count to ViewDataBinding. It then copies each view argument into the field of the same
 * name. The subclass locates those views and must pass them in this order.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout comp_reward_view: the views its users read.
 */
public abstract class CompRewardViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final TextView listRewardView;
    @NonNull
    public final TextView singleRewardText;
    @NonNull
    public final TextView singleRewardView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView titleRewardText;
    @NonNull
    public final TextView titleRewardView;
    @NonNull
    public final TextView tvAllReward;
    /**
     * Arguments must come in the declared order: the five ImageViews first, then the eleven
     * TextViews. Because the TextViews share one type, a swapped pair still compiles but lands in
     * the wrong fields.
     */
    public CompRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , TextView listRewardView
        , TextView singleRewardText
        , TextView singleRewardView
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView titleRewardText
        , TextView titleRewardView
        , TextView tvAllReward
    ) {
        // The parent is initialized before any field is set; Java requires this call to come
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.listRewardView = listRewardView;
        this.singleRewardText = singleRewardText;
        this.singleRewardView = singleRewardView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.titleRewardText = titleRewardText;
        this.titleRewardView = titleRewardView;
        this.tvAllReward = tvAllReward;
    }
}

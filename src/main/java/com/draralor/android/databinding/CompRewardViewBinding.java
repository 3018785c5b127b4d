package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout comp_reward_view: the views its users read.
 */
public abstract class CompRewardViewBinding extends ViewDataBinding {
    @NonNull
    public final View imageView1;
    @NonNull
    public final View imageView2;
    @NonNull
    public final View imageView3;
    @NonNull
    public final View imageView4;
    @NonNull
    public final View imageView5;
    @NonNull
    public final TextView listRewardView;
    @NonNull
    public final TextView singleRewardText;
    @NonNull
    public final TextView singleRewardView;
    @NonNull
    public final View textView1;
    @NonNull
    public final View textView2;
    @NonNull
    public final View textView3;
    @NonNull
    public final View textView4;
    @NonNull
    public final View textView5;
    @NonNull
    public final TextView titleRewardText;
    @NonNull
    public final TextView titleRewardView;
    @NonNull
    public final TextView tvAllReward;
    public CompRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View imageView1
        , View imageView2
        , View imageView3
        , View imageView4
        , View imageView5
        , TextView listRewardView
        , TextView singleRewardText
        , TextView singleRewardView
        , View textView1
        , View textView2
        , View textView3
        , View textView4
        , View textView5
        , TextView titleRewardText
        , TextView titleRewardView
        , TextView tvAllReward
    ) {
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

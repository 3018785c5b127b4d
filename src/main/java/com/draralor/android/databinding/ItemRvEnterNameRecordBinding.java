/*
 * Keeps final references to ten views of one inflated layout: four ImageViews, the app's QuFuView
 * and ShowTimeView, and four TextViews. A subclass locates them and passes them in once, so
 * callers read the fields instead of searching by id. Being final, the fields never change
 * afterwards.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.QuFuView;
import com.draralor.android.view.ShowTimeView;

/**
 * Binding for layout item_rv_enter_name_record: the views its users read.
 */
public abstract class ItemRvEnterNameRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameImg;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivZhThumb;
    /**
     * Typed as the app's QuFuView, so whatever supplies it must hand over that type.
     */
    @NonNull
    public final QuFuView qufuView;
    /**
     * Likewise typed as the app's ShowTimeView.
     */
    @NonNull
    public final ShowTimeView showTimeView;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvTimeTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    /**
     * Ten views arrive in parameter order: images, then QuFuView and ShowTimeView, then texts.
     * Each is stored unchanged after super.
     */
    public ItemRvEnterNameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGameImg
        , ImageView ivLock
        , ImageView ivStatus
        , ImageView ivZhThumb
        , QuFuView qufuView
        , ShowTimeView showTimeView
        , TextView tvReward
        , TextView tvTimeTip
        , TextView tvTitle
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameImg = ivGameImg;
        this.ivLock = ivLock;
        this.ivStatus = ivStatus;
        this.ivZhThumb = ivZhThumb;
        this.qufuView = qufuView;
        this.showTimeView = showTimeView;
        this.tvReward = tvReward;
        this.tvTimeTip = tvTimeTip;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }
}

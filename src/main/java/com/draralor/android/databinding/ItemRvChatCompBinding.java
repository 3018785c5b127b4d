/*
 * Exposes fourteen views of a chat row as final fields read directly by callers: five images, two
 * QuFuView instances, a LinearLayout, a ShowTimeView and six text views. A subclass locates them
 * in the inflated layout and hands them to the constructor, which only stores them. Callers use
 * these fields to fill the row; this class sets no content itself.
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
 * Binding for layout item_rv_chat_comp: the views its users read.
 */
public abstract class ItemRvChatCompBinding extends ViewDataBinding {
    @NonNull
    public final ImageView draralorAvatar;
    @NonNull
    public final ImageView draralorPortrait;
    /**
     * draralorTvQufu and qufuView share the QuFuView type, so they can only be told apart by field
     * name, not by type.
     */
    @NonNull
    public final QuFuView draralorTvQufu;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final ImageView mpImage;
    @NonNull
    public final QuFuView qufuView;
    @NonNull
    public final ShowTimeView showTimeView;
    @NonNull
    public final TextView tvCreaterName;
    @NonNull
    public final TextView tvEnterName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPersonNumber;
    @NonNull
    public final TextView tvStarted;
    @NonNull
    public final TextView tvTimeTip;
    @NonNull
    public final ImageView vipImage;
    /**
     * The parameter order must match the cast order in the subclass, slots 1 to 14; swapping two
     * neighbours of the same type would compile but bind the wrong views.
     */
    public ItemRvChatCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView draralorAvatar
        , ImageView draralorPortrait
        , QuFuView draralorTvQufu
        , LinearLayout llTime
        , ImageView mpImage
        , QuFuView qufuView
        , ShowTimeView showTimeView
        , TextView tvCreaterName
        , TextView tvEnterName
        , TextView tvName
        , TextView tvPersonNumber
        , TextView tvStarted
        , TextView tvTimeTip
        , ImageView vipImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draralorAvatar = draralorAvatar;
        this.draralorPortrait = draralorPortrait;
        this.draralorTvQufu = draralorTvQufu;
        this.llTime = llTime;
        this.mpImage = mpImage;
        this.qufuView = qufuView;
        this.showTimeView = showTimeView;
        this.tvCreaterName = tvCreaterName;
        this.tvEnterName = tvEnterName;
        this.tvName = tvName;
        this.tvPersonNumber = tvPersonNumber;
        this.tvStarted = tvStarted;
        this.tvTimeTip = tvTimeTip;
        this.vipImage = vipImage;
    }
}

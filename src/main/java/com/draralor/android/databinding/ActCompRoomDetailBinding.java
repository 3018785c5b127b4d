package com.draralor.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.ui.chat.view.PrivateChatView;
import com.draralor.android.view.CompApplyRefereeView;
import com.draralor.android.view.CompBtmButtonView;
import com.draralor.android.view.CompJoinUsersView;
import com.draralor.android.view.CompProgressView;
import com.draralor.android.view.CompResultView;
import com.draralor.android.view.CompRewardView;
import com.draralor.android.view.CompVSView;
import com.draralor.android.view.QuFuView;
import com.draralor.android.view.TitleBar;

/**
 * Base holding typed references to the competition room detail views. The root layout is not kept
 * here: the subclass keeps it.
 */
public abstract class ActCompRoomDetailBinding extends ViewDataBinding {

    @NonNull
    public final CompApplyRefereeView applyRefereeView;
    @NonNull
    public final CompBtmButtonView compButtonView;
    @NonNull
    public final CompJoinUsersView compJoinUsers;
    @NonNull
    public final CompProgressView compProgress;
    @NonNull
    public final CompResultView compResult;
    @NonNull
    public final CompRewardView compReward;
    @NonNull
    public final CompVSView compVS;
    @NonNull
    public final PrivateChatView privateChatView;
    @NonNull
    public final QuFuView quFuView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCondition;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView detailText;

    /**
     * Arguments are stored in the order received. A subclass that passes them in a different order
     * would put views into the wrong fields, or fail, since each parameter is typed.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCover;

    public ActCompRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompApplyRefereeView applyRefereeView, CompBtmButtonView compButtonView, CompJoinUsersView compJoinUsers
        , CompProgressView compProgress, CompResultView compResult, CompRewardView compReward
        , CompVSView compVS, PrivateChatView privateChatView, QuFuView quFuView
        , TitleBar titleBar, TextView tvCondition, TextView tvRoomName, TextView tvRule
        , TextView detailText, WebView webView, android.widget.ImageView ivCover) {
        // The superclass must be initialised before any field is assigned. _localFieldCount is
        // forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.applyRefereeView = applyRefereeView;
        this.compButtonView = compButtonView;
        this.compJoinUsers = compJoinUsers;
        this.compProgress = compProgress;
        this.compResult = compResult;
        this.compReward = compReward;
        this.compVS = compVS;
        this.privateChatView = privateChatView;
        this.quFuView = quFuView;
        this.titleBar = titleBar;
        this.tvCondition = tvCondition;
        this.tvRoomName = tvRoomName;
        this.tvRule = tvRule;
        this.detailText = detailText;
    }
}

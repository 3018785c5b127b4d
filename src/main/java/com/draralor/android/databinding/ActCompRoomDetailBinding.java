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
    public final CompBtmButtonView btmButtonView;
    @NonNull
    public final CompJoinUsersView joinUsersView;
    @NonNull
    public final CompProgressView progressView;
    @NonNull
    public final CompResultView resultView;
    @NonNull
    public final CompRewardView rewardView;
    @NonNull
    public final CompVSView vsView;
    @NonNull
    public final PrivateChatView privateChatView;
    @NonNull
    public final QuFuView quFuView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView detailText;

    /**
     * Arguments are stored in the order received. A subclass that passes them in a different order
     * would put views into the wrong fields, or fail, since each parameter is typed.
     */
    public ActCompRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompApplyRefereeView applyRefereeView, CompBtmButtonView btmButtonView, CompJoinUsersView joinUsersView
        , CompProgressView progressView, CompResultView resultView, CompRewardView rewardView
        , CompVSView vsView, PrivateChatView privateChatView, QuFuView quFuView
        , TitleBar titleBar, TextView titleText, TextView subtitleText, TextView infoText
        , TextView detailText, WebView webView) {
        // The superclass must be initialised before any field is assigned. _localFieldCount is
        // forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyRefereeView = applyRefereeView;
        this.btmButtonView = btmButtonView;
        this.joinUsersView = joinUsersView;
        this.progressView = progressView;
        this.resultView = resultView;
        this.rewardView = rewardView;
        this.vsView = vsView;
        this.privateChatView = privateChatView;
        this.quFuView = quFuView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.detailText = detailText;
    }
}

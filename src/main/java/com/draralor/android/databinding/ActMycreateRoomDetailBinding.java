/*
 * Base binding for a room-detail screen made of custom panels (referee application, joined users,
 * progress, result, reward, versus), a title bar, several text views and a WebView. The
 * constructor accepts all nineteen views but passes only the component, root and local field count
 * to ViewDataBinding, and it defines no view fields.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.CompApplyRefereeView;
import com.draralor.android.view.CompJoinUsersView;
import com.draralor.android.view.CompProgressView;
import com.draralor.android.view.CompResultView;
import com.draralor.android.view.CompRewardView;
import com.draralor.android.view.CompVSView;
import com.draralor.android.view.TitleBar;

/**
 * 我创建的房间详情
 ***/
public abstract class ActMycreateRoomDetailBinding extends ViewDataBinding {


  /**
   * Parameter order is fixed, because the subclass casts each bindings slot to the type at the
   * same position here.
   */
  public ActMycreateRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompApplyRefereeView applyReferee, CompJoinUsersView joinUsersView
        , CompProgressView progressView, CompResultView resultView, CompRewardView rewardView
        , CompVSView compVSView, LinearLayout linearLayout
        , FrameLayout frameLayout, TitleBar titleBar
        , TextView fourthTextView
        , TextView textView, TextView firstTextView
        , TextView thirdTextView, TextView secondTextView, TextView firstTextView13
        , TextView secondTextView16, TextView textView21, TextView textView19
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
  }

}

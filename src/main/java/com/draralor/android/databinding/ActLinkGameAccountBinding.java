/*
 * Holds final references to the twelve views a subclass finds, so callers reach them as fields
 * instead of searching the view tree. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view it was given.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.BindAccountView;
import com.draralor.android.view.TitleBar;

/**
 * Binding for layout act_link_game_account: the views its users read.
 */
public abstract class ActLinkGameAccountBinding extends ViewDataBinding {
    @NonNull
    public final BindAccountView bgView;
    @NonNull
    public final ImageView ivGameBanner;
    @NonNull
    public final ImageView ivStepImage;
    @NonNull
    public final ImageView linkGameView;
    @NonNull
    public final ImageView view4;
    @NonNull
    public final LinearLayout llStep;
    @NonNull
    public final NestedScrollView view2;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleBar view1;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;
    /**
     * Argument order is fixed because several neighbours share a type: there are four ImageViews,
     * three TextViews and two LinearLayouts. A subclass that swaps two of them still compiles but
     * fills the wrong fields.
     */
    public ActLinkGameAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BindAccountView bgView
        , ImageView ivGameBanner
        , ImageView ivStepImage
        , ImageView linkGameView
        , ImageView view4
        , LinearLayout llStep
        , NestedScrollView view2
        , LinearLayout rootLayout
        , TitleBar view1
        , TextView tvConfirm
        , TextView tvStep1
        , TextView tvStep2
    ) {
        // ViewDataBinding receives the component as a plain Object, plus the observed-field count,
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.ivGameBanner = ivGameBanner;
        this.ivStepImage = ivStepImage;
        this.linkGameView = linkGameView;
        this.view4 = view4;
        this.llStep = llStep;
        this.view2 = view2;
        this.rootLayout = rootLayout;
        this.view1 = view1;
        this.tvConfirm = tvConfirm;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
    }
}

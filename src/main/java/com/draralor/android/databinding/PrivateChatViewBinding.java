/*
 * Holds references to seven child views of one layout and offers a static inflate that builds the
 * binding without a parent. Three of the fields are typed as plain View, so callers must cast them
 * before using any widget-specific methods.
 */
package com.draralor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout private_chat_view: the views its users read.
 */
public abstract class PrivateChatViewBinding extends ViewDataBinding {
    @NonNull
    public final View followText;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View linearLayout;
    @NonNull
    public final RelativeLayout rlFollow;
    @NonNull
    public final RecyclerView rvMember;
    @NonNull
    public final View thirdText;
    @NonNull
    public final TextView tvPrivateChatTargetName;
    /**
     * Assigns each view to a final field. The arguments arrive in field-name order, which a
     * subclass must follow.
     */
    public PrivateChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View followText
        , ImageView ivClose
        , View linearLayout
        , RelativeLayout rlFollow
        , RecyclerView rvMember
        , View thirdText
        , TextView tvPrivateChatTargetName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followText = followText;
        this.ivClose = ivClose;
        this.linearLayout = linearLayout;
        this.rlFollow = rlFollow;
        this.rvMember = rvMember;
        this.thirdText = thirdText;
        this.tvPrivateChatTargetName = tvPrivateChatTargetName;
    }

    @NonNull
    public static PrivateChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout parameters from a
        // container, and the caller must add binding.getRoot() to a view tree itself.
        return ViewDataBinding.<PrivateChatViewBinding>inflateInternal(inflater,
            com.draralor.android.R.layout.private_chat_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}

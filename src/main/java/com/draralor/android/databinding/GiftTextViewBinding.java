/*
 * Gives callers fixed references to the six id-carrying views of the gift text row: the gift,
 * sender avatar and sender level images, plus count, receiver and sender labels. A subclass finds
 * the views and the constructor assigns each one once.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout gift_text_view: the views its users read.
 */
public abstract class GiftTextViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivSenderAvatar;
    @NonNull
    public final ImageView ivSenderLevel;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvSender;
    /**
     * Views are stored exactly as passed, with no type or null check beyond the declared parameter
     * types.
     */
    public GiftTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGift
        , ImageView ivSenderAvatar
        , ImageView ivSenderLevel
        , TextView tvGiftCount
        , TextView tvReceiver
        , TextView tvSender
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.ivSenderAvatar = ivSenderAvatar;
        this.ivSenderLevel = ivSenderLevel;
        this.tvGiftCount = tvGiftCount;
        this.tvReceiver = tvReceiver;
        this.tvSender = tvSender;
    }
}

/*
 * Exposes the views of the props recommend row as final fields, including a nested RecyclerView,
 * so an adapter can set images, the name text and the inner list without searching the tree.
 * Values arrive only through the constructor. ItemRvPropsRecommendBindingImpl calls it after
 * casting each view it found.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout item_rv_props_recommend: the views its users read.
 */
public abstract class ItemRvPropsRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final ImageView ivPhotoFrame;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivUsed;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rvPropsRecommendExtra;
    @NonNull
    public final TextView tvFrameName;
    /**
     * Parameter order must match the casts in the subclass: frameImage comes from slot 1 and
     * tvFrameName from slot 8 of its array.
     */
    public ItemRvPropsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView frameImage
        , ImageView ivFrame
        , ImageView ivPhotoFrame
        , ImageView ivSend
        , ImageView ivUsed
        , LinearLayout llRoot
        , RecyclerView rvPropsRecommendExtra
        , TextView tvFrameName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameImage = frameImage;
        this.ivFrame = ivFrame;
        this.ivPhotoFrame = ivPhotoFrame;
        this.ivSend = ivSend;
        this.ivUsed = ivUsed;
        this.llRoot = llRoot;
        this.rvPropsRecommendExtra = rvPropsRecommendExtra;
        this.tvFrameName = tvFrameName;
    }
}

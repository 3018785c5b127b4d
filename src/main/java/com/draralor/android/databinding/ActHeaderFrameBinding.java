/*
 * Holds eleven views of one layout as public final fields, among them a CircleImageView, several
 * ImageViews, a RecyclerView, a SmartRefreshLayout, a TitleBar, a ViewPager2 and a TabLayout. The
 * constructor passes the component, root and local field count to ViewDataBinding, then assigns
 * each field from the parameter of the same name.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActHeaderFrameBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final RecyclerView rvPropsDetail;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * These five fields use fully qualified types and are filled from the trailing constructor
     * parameters, which come after userNameText.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAvatar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBlurry;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPhotoFrame;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Of the thirteen view arguments, idUserInfoContainer and userNameText are not kept in fields;
     * the rest map one to one by name. A caller must keep the positional order: ivAvatar is the
     * ninth view argument and is separate from avatarImage, the first.
     */
    public ActHeaderFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage
        , ImageView badgeImage
        , ImageView frameImage
        , RelativeLayout idUserInfoContainer
        , RecyclerView rvPropsDetail
        , SmartRefreshLayout smartRefreshLayout
        , TitleBar titleBar
        , TextView userNameText
    , android.widget.ImageView ivAvatar, android.widget.ImageView ivBlurry, android.widget.ImageView ivPhotoFrame, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBlurry = ivBlurry;
        this.ivPhotoFrame = ivPhotoFrame;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.frameImage = frameImage;
        this.rvPropsDetail = rvPropsDetail;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }
}

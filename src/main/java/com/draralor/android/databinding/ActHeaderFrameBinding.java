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
    public final RecyclerView frameRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * idUserInfoContainer and userNameText are taken but not kept, and only the other six views
     * get fields. A subclass must still pass all eight in this order.
     */
    public ActHeaderFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage
        , ImageView badgeImage
        , ImageView frameImage
        , RelativeLayout idUserInfoContainer
        , RecyclerView frameRecyclerView
        , SmartRefreshLayout refreshLayout
        , TitleBar titleBar
        , TextView userNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.frameImage = frameImage;
        this.frameRecyclerView = frameRecyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}

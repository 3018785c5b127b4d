/*
 * Exposes the props-mall screen's banner, two RecyclerViews, title bar, an icon image and a title
 * text as final fields. The constructor hands the component, root and local field count to
 * ViewDataBinding and then fills all six fields. The order of the assignments does not matter,
 * because each final field is set exactly once before the constructor returns.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;
import com.youth.banner.Banner;

/**
 * 道具商城
 ***/
public abstract class ActPropsMallBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvPropsRecommend;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TitleBar titleBar;

    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

  public ActPropsMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, RecyclerView rvPropsRecommend, RecyclerView rvTitle
        , TitleBar titleBar, android.widget.ImageView iconImage, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tvTitle = tvTitle;
    this.banner = banner;
    this.rvPropsRecommend = rvPropsRecommend;
    this.rvTitle = rvTitle;
    this.titleBar = titleBar;
  }

}

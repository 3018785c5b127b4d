/*
 * Binding base holding a Banner, a back ImageView, a ViewPager2 and a TabLayout from one layout as
 * final fields. They are set once in the constructor after ViewDataBinding receives the component,
 * root and field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draralor.android.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class ActivityChatRoomListBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Each stored argument goes into the field of the same name. The parameter types are all
     * distinct, so any reordering by a caller fails to compile.
     */
    public ActivityChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Banner banner, ImageView backImage,
                                          ViewPager2 pager, TabLayout tabLayout,
                                          TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.backImage = backImage;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}

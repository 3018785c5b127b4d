/*
 * Exposes the home screen's banner, notice label, tab strip and page container as final fields.
 * The constructor assigns them once from views a subclass has already located, after passing the
 * first three arguments to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Binding for layout home_fragment: the views its users read.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final android.widget.TextView tvNotice;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Parameter order is banner, notice, tabs, pager, and subclasses must pass the views in that
     * order.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, android.widget.TextView tvNotice, TabLayout tabLayout, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tvNotice = tvNotice;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

/*
 * Abstract binding base for a screen made of a ViewPager2, a material TabLayout and a TitleBar.
 * The constructor forwards component, root and observed-field count to ViewDataBinding and stores
 * the three views; nothing here links the tabs to the pager.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draralor.android.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class MessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;

    public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, TabLayout tabLayout, TitleBar titleBar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }
}

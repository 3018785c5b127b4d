/*
 * Keeps a TabLayout and a ViewPager2 of one layout as public final fields, set once in the
 * constructor.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draralor.android.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActInviteFriendBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * viewPager comes before tabLayout in the parameter list, and the trailing TitleBar argument
     * is not stored in a field.
     */
    public ActInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 viewPager
        , TabLayout tabLayout
        , TitleBar idTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

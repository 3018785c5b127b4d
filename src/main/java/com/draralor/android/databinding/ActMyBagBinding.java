/*
 * Exposes a ViewPager2 and a TabLayout from one layout as final fields. Both are set once in the
 * constructor, after ViewDataBinding has taken the component, root and local field count.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActMyBagBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    public ActMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager2 pager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

}

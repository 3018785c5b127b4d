/*
 * Binding base class that passes the component, root and local field count to ViewDataBinding and
 * keeps no view fields.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActHelpFeedbackBinding extends ViewDataBinding {
    /**
     * The ViewPager2 and TabLayout arguments are accepted but not stored.
     */
    public ActHelpFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 viewPager
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Exposes the bottom navigation view of the main layout as a single non-null final field, set once
 * by the constructor after the base ViewDataBinding is built.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.BottomNavView;

/**
 * Binding for layout activity_main: the views its users read.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavView bottomNav;
    /**
     * Subclasses hand in the BottomNavView found in the inflated layout.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavView bottomNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
    }
}

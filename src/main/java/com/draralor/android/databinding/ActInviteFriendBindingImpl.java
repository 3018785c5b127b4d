/*
 * Builds ActInviteFriendBinding from the inflated root. mapBindings fills a four-slot array using
 * sViewsWithIds, and the second constructor casts the slots into the superclass's pager, tab and
 * title bar arguments. invalidateAll then marks the binding dirty and requests a rebind. With no
 * variables, executeBindings only clears mDirtyFlags.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draralor.android.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class ActInviteFriendBindingImpl extends ActInviteFriendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131297528, 2);
        sViewsWithIds.put(2131297079, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the ViewPager2 and slot 2 the TabLayout, following the superclass's
        // viewPager-then-tabLayout order; the TitleBar in slot 1 is passed last. A slot of the
        // wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[3]
            , (TabLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which has no id entry; its tag is cleared before
        // setRootTag attaches this binding to root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

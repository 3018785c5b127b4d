/*
 * Binds the chat room list layout to ActivityChatRoomListBinding. The id table puts banner,
 * backImage, pager, tabLayout and titleBar in slots 1 to 5, and mapBindings fills a six-entry
 * array from the root. The constructor then casts each slot in turn to Banner, ImageView,
 * ViewPager2, TabLayout and TitleBar. Only view references are set up here; no data flows into the
 * views, so the flag methods just record whether a pass was asked for.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.draralor.android.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class ActivityChatRoomListBindingImpl extends ActivityChatRoomListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.banner, 1);
        sViewsWithIds.put(com.draralor.android.R.id.backImage, 2);
        sViewsWithIds.put(com.draralor.android.R.id.pager, 3);
        sViewsWithIds.put(com.draralor.android.R.id.tabLayout, 4);
        // Each slot number here must line up with the cast at the same index below. A mismatch
        // with a different view type fails with a ClassCastException when the binding is built.
        sViewsWithIds.put(com.draralor.android.R.id.titleBar, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityChatRoomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five id slots plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChatRoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (ImageView) bindings[2]
            , (ViewPager2) bindings[3]
            , (TabLayout) bindings[4]
            , (TitleBar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Called outside the lock, after the flag is set, so a pass scheduled now already sees the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

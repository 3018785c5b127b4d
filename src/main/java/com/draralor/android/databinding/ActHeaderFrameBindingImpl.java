/*
 * Binds a LinearLayout root to 13 views of a header and frame screen: avatar, badge, frame and
 * blur images, a user-info container, a refreshable list, a title bar, a name label, a pager and
 * its tabs. mapBindings walks the inflated tree into a 14-slot array. The long constructor casts
 * slots 1 to 13 in the superclass's argument order. No data flows into the views, so the dirty
 * flag only records whether a rebind is pending.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.draralor.android.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActHeaderFrameBindingImpl extends ActHeaderFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Entries are grouped by slot rather than by view role. Slots 1 to 8 and 9 to 13 each
        // follow alphabetical order of the ids, and the long constructor's casts use the same
        // numbering.
        sViewsWithIds.put(com.draralor.android.R.id.avatarImage, 1);
        sViewsWithIds.put(com.draralor.android.R.id.badgeImage, 2);
        sViewsWithIds.put(com.draralor.android.R.id.frameImage, 3);
        sViewsWithIds.put(com.draralor.android.R.id.idUserInfoContainer, 4);
        sViewsWithIds.put(com.draralor.android.R.id.rvPropsDetail, 5);
        sViewsWithIds.put(com.draralor.android.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(com.draralor.android.R.id.titleBar, 7);
        sViewsWithIds.put(com.draralor.android.R.id.userNameText, 8);
        sViewsWithIds.put(com.draralor.android.R.id.ivAvatar, 9);
        sViewsWithIds.put(com.draralor.android.R.id.ivBlurry, 10);
        sViewsWithIds.put(com.draralor.android.R.id.ivPhotoFrame, 11);
        sViewsWithIds.put(com.draralor.android.R.id.pager, 12);
        // The last slot, 13, must stay below the array size passed to mapBindings, which is 14.
        sViewsWithIds.put(com.draralor.android.R.id.tabLayout, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActHeaderFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus 13 id-mapped views. A new id added above needs both this count
        // and a new cast raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActHeaderFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view type. Slot 1 has to be a CircleImageView, slot 4 a
        // RelativeLayout, slot 12 a ViewPager2 and slot 13 a TabLayout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (TitleBar) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ViewPager2) bindings[12]
            , (TabLayout) bindings[13]
            );
        // The root from slot 0 is kept here because the parent class has no field for it.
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
        // The value is never stored, and every variableId is reported as set.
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

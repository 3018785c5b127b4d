/*
 * Builds the profile-screen binding. A static table maps 26 view ids to slots 1 to 26, and
 * mapBindings fills a 27-slot array from the inflated root. The three-argument constructor casts
 * those slots into the superclass fields and keeps slot 0, the NestedScrollView root, for itself.
 * No variable or expression is handled, so the only state is a dirty-flag long that invalidateAll
 * sets and executeBindings clears.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must agree with the index cast in the constructor. For example,
        // the id mapped to 2 lands in bindings[2] and becomes the AvatarFrameView.
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(2131297075, 1);
        sViewsWithIds.put(2131296378, 2);
        sViewsWithIds.put(2131297760, 3);
        sViewsWithIds.put(2131296787, 4);
        sViewsWithIds.put(2131297879, 5);
        sViewsWithIds.put(2131297680, 6);
        sViewsWithIds.put(2131296900, 7);
        sViewsWithIds.put(2131296874, 8);
        sViewsWithIds.put(2131296894, 9);
        sViewsWithIds.put(2131296923, 10);
        sViewsWithIds.put(2131296896, 11);
        sViewsWithIds.put(2131296875, 12);
        sViewsWithIds.put(2131296928, 13);
        sViewsWithIds.put(2131296886, 14);
        sViewsWithIds.put(2131296882, 15);
        sViewsWithIds.put(2131296905, 16);
        sViewsWithIds.put(2131296889, 17);
        sViewsWithIds.put(2131296912, 18);
        sViewsWithIds.put(2131296895, 19);
        sViewsWithIds.put(2131296871, 20);
        sViewsWithIds.put(2131296920, 21);
        sViewsWithIds.put(2131296897, 22);
        sViewsWithIds.put(2131296869, 23);
        sViewsWithIds.put(2131296880, 24);
        sViewsWithIds.put(2131296876, 25);
        sViewsWithIds.put(2131296911, 26);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields by superclass parameter order, not slot order. Slot 1 becomes
        // openVIP, slot 3 tvName, slot 5 tvUserId, slot 6 tvEditUserInfo, slot 11 the LinearLayout
        // stored as llMyTeam, and slot 26 llSettings.
        super(bindingComponent, root, 0
            , (com.draralor.android.view.AvatarFrameView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.draralor.android.view.MinePageItemView) bindings[23]
            , (com.draralor.android.view.MinePageItemView) bindings[20]
            , (com.draralor.android.view.MinePageItemView) bindings[8]
            , (com.draralor.android.view.MinePageItemView) bindings[12]
            , (com.draralor.android.view.MinePageItemView) bindings[25]
            , (com.draralor.android.view.MinePageItemView) bindings[24]
            , (com.draralor.android.view.MinePageItemView) bindings[15]
            , (com.draralor.android.view.MinePageItemView) bindings[14]
            , (com.draralor.android.view.MinePageItemView) bindings[17]
            , (com.draralor.android.view.MinePageItemView) bindings[9]
            , (com.draralor.android.view.MinePageItemView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (com.draralor.android.view.MinePageItemView) bindings[22]
            , (com.draralor.android.view.MinePageItemView) bindings[7]
            , (com.draralor.android.view.MinePageItemView) bindings[16]
            , (com.draralor.android.view.MinePageItemView) bindings[26]
            , (com.draralor.android.view.MinePageItemView) bindings[18]
            , (com.draralor.android.view.MinePageItemView) bindings[21]
            , (com.draralor.android.view.MinePageItemView) bindings[10]
            , (com.draralor.android.view.MinePageItemView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root, so the scroll view carries no leftover
        // binding tag.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer already ran after super and set all ones. This call overwrites
        // that with 1 and requests a rebind.
        invalidateAll();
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
            // Any nonzero value counts, so both the initial all-ones value and the 1 set by
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

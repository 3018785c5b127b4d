/*
 * Builds the view holder for a layout whose root is a LinearLayout with eight id-bearing children,
 * and runs the binding life cycle for it. The public constructor walks the root's view tree with
 * mapBindings into a nine-slot array. The second constructor casts each slot into its field. No
 * variables or observed fields are bound, so a rebind only clears mDirtyFlags, and
 * hasPendingBindings reports whether a rebind is still owed.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RankPageBindingImpl extends RankPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.rankNoOne, 1);
        sViewsWithIds.put(com.draralor.android.R.id.rankNoThree, 2);
        sViewsWithIds.put(com.draralor.android.R.id.rankNoTwo, 3);
        sViewsWithIds.put(com.draralor.android.R.id.rvRank, 4);
        sViewsWithIds.put(com.draralor.android.R.id.rvRankTime, 5);
        sViewsWithIds.put(com.draralor.android.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(com.draralor.android.R.id.tvCountDesc, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvTTCount, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public RankPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RankPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked. The order of
        // the casts must match the slot numbers in sViewsWithIds; a view of another type at one of
        // these ids makes construction fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.draralor.android.view.RankNoView) bindings[1]
            , (com.draralor.android.view.RankNoView) bindings[2]
            , (com.draralor.android.view.RankNoView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding against the root, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Turns the field's initial all-ones value into 0x1 and schedules the first rebind.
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
            // True from construction until executeBindings has run and reset the flag to zero.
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

/*
 * Turns an inflated props recommend row into a binding whose fields point at its views, and tracks
 * pending rebinds. mapBindings uses sViewsWithIds to place eight ids at slots 1 to 8, with the
 * root at slot 0. The array constructor casts each slot and hands it to the parent. The rebind
 * cycle works on mDirtyFlags under the instance lock: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings resets it to zero without writing to views.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemRvPropsRecommendBindingImpl extends ItemRvPropsRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.rvPropsRecommendExtra maps to 7, so bindings[7] is cast to RecyclerView
        // and becomes rvPropsRecommendExtra. If two ids shared a slot, one view would be lost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.frameImage, 1);
        sViewsWithIds.put(com.draralor.android.R.id.ivFrame, 2);
        sViewsWithIds.put(com.draralor.android.R.id.ivPhotoFrame, 3);
        sViewsWithIds.put(com.draralor.android.R.id.ivSend, 4);
        sViewsWithIds.put(com.draralor.android.R.id.ivUsed, 5);
        sViewsWithIds.put(com.draralor.android.R.id.llRoot, 6);
        sViewsWithIds.put(com.draralor.android.R.id.rvPropsRecommendExtra, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvFrameName, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemRvPropsRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root at 0 plus the eight ids at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemRvPropsRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            );
        // Casts the root to LinearLayout, clears its tag, and records this binding on it through
        // setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes after the field initializer, so the flags become 0x1 and the first
        // rebind is already scheduled when the constructor returns.
        invalidateAll();
    }
    /**
     * Only clears the flags, because no view values depend on data here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Sets the single dirty bit while holding the lock. requestRebind is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings sets the flags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and true is returned for any id.
     */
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

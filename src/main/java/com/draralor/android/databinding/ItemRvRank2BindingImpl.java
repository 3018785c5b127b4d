/*
 * Builds the item_rv_rank2 binding from its inflated tree and tracks whether a rebind is due.
 * mapBindings places each id from sViewsWithIds at its slot, and the array constructor casts the
 * slots into the parent's seven fields. mDirtyFlags carries the pending state under the instance
 * lock. invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it while leaving the views untouched.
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

public class ItemRvRank2BindingImpl extends ItemRvRank2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.tvReward maps to 6, so bindings[6] is cast to TextView and passed on as
        // tvReward. avatarView at slot 1 is cast to AvatarFrameView.
        sViewsWithIds.put(com.draralor.android.R.id.avatarView, 1);
        sViewsWithIds.put(com.draralor.android.R.id.ivVip, 2);
        sViewsWithIds.put(com.draralor.android.R.id.tv, 3);
        sViewsWithIds.put(com.draralor.android.R.id.tvName, 4);
        sViewsWithIds.put(com.draralor.android.R.id.tvRank, 5);
        sViewsWithIds.put(com.draralor.android.R.id.tvReward, 6);
        sViewsWithIds.put(com.draralor.android.R.id.tvStatus, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemRvRank2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at 0 and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemRvRank2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draralor.android.view.AvatarFrameView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The root view must be a LinearLayout, or this cast throws. Its tag is cleared, and
        // setRootTag then stores this binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, replacing the initial all-bits value, and requests the first
        // rebind.
        invalidateAll();
    }
    /**
     * Clears the pending state under the lock and does no other work.
     */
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

    /**
     * True whenever any flag bit is set, which holds from invalidateAll until the next
     * executeBindings.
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
     * Accepts any id and returns true, but keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so every change is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the ten views of a bound account row by id, passes them in slot order to
 * ItemRvBindAccountBinding and keeps only a dirty flag. mapBindings fills an eleven-entry array
 * from the id table; the second constructor casts each slot, clears the root tag, records the
 * binding on the root and calls invalidateAll. executeBindings applies no values and only resets
 * the flag.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvBindAccountBindingImpl extends ItemRvBindAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 10 in the same order as the constructor arguments, so the table,
        // the cast list and the array size of 11 must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.defaultWrap, 1);
        sViewsWithIds.put(com.draralor.android.R.id.deleteWrap, 2);
        sViewsWithIds.put(com.draralor.android.R.id.llKV, 3);
        sViewsWithIds.put(com.draralor.android.R.id.tvDef, 4);
        sViewsWithIds.put(com.draralor.android.R.id.tvKey1, 5);
        sViewsWithIds.put(com.draralor.android.R.id.tvKey2, 6);
        sViewsWithIds.put(com.draralor.android.R.id.tvName, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvQufu, 8);
        sViewsWithIds.put(com.draralor.android.R.id.tvVal1, 9);
        sViewsWithIds.put(com.draralor.android.R.id.tvVal2, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemRvBindAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemRvBindAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit; since no views are bound, nothing else needs doing here.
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
        // Returns true for any id without storing anything; there are no variable fields to
        // receive it.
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

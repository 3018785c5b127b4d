/*
 * Concrete binding for diamond_exchange_dialog2: mapBindings fills a fifteen-slot array from the
 * inflated tree. The constructor casts slot 1 to EditText, slot 2 to RecyclerView and slots 3 to
 * 14 to TextView for the parent, then keeps slot 0 as the root LinearLayout, tags the root and
 * schedules a first pass. No variables or observables are declared, so executeBindings only clears
 * mDirtyFlags. All access to the flag is under the instance lock.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DiamondExchangeDialog2BindingImpl extends DiamondExchangeDialog2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 14 in the same order as the parent's constructor arguments; for
        // example, tvRedPay at slot 10 is the tenth view passed.
        sViewsWithIds.put(com.draralor.android.R.id.edNumber, 1);
        sViewsWithIds.put(com.draralor.android.R.id.rvXKExtra, 2);
        sViewsWithIds.put(com.draralor.android.R.id.tvAdd, 3);
        sViewsWithIds.put(com.draralor.android.R.id.tvConfirm, 4);
        sViewsWithIds.put(com.draralor.android.R.id.tvHongzuan, 5);
        sViewsWithIds.put(com.draralor.android.R.id.tvHour, 6);
        sViewsWithIds.put(com.draralor.android.R.id.tvHuangzuan, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvJian, 8);
        sViewsWithIds.put(com.draralor.android.R.id.tvMyDiamondNumber, 9);
        sViewsWithIds.put(com.draralor.android.R.id.tvRedPay, 10);
        sViewsWithIds.put(com.draralor.android.R.id.tvTitle, 11);
        sViewsWithIds.put(com.draralor.android.R.id.tvToGet, 12);
        sViewsWithIds.put(com.draralor.android.R.id.tvXKName, 13);
        sViewsWithIds.put(com.draralor.android.R.id.tvYellowPay, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DiamondExchangeDialog2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot 0 plus fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DiamondExchangeDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The compiler treats the twelve TextView casts as interchangeable, so a wrong slot here
        // would silently bind the wrong view.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass runs after construction.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can mark the binding
        // dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

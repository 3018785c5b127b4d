/*
 * Binds the date-choosing dialog's layout to typed view references: a static id table gives each
 * view id an array slot, the first constructor has the data binding library collect views into a
 * 16-slot array, and the second passes those slots to the superclass fields. The layout has no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets the flag and asks for a rebind; executeBindings clears it, which is all
 * hasPendingBindings reads.
 */
package com.brirotia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.download.library2.R;

public class DialogChooseDateBindingImpl extends DialogChooseDateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 are assigned here; slot 0 is kept for the root LinearLayout, which has no
        // entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.ll_year, 4);
        sViewsWithIds.put(R.id.wv_year, 5);
        sViewsWithIds.put(R.id.ll_month, 6);
        sViewsWithIds.put(R.id.wv_month, 7);
        sViewsWithIds.put(R.id.ll_day, 8);
        sViewsWithIds.put(R.id.wv_day, 9);
        sViewsWithIds.put(R.id.ll_hour, 10);
        sViewsWithIds.put(R.id.wv_hour, 11);
        sViewsWithIds.put(R.id.ll_min, 12);
        sViewsWithIds.put(R.id.wv_min, 13);
        sViewsWithIds.put(R.id.ll_sec, 14);
        sViewsWithIds.put(R.id.wv_sec, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogChooseDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the 15 mapped ids, so slot 15 is the highest valid index; a
        // smaller count would break the indexing in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogChooseDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order (slot 8,
        // ll_day, comes first), so any change must follow that constructor's signature; the 0 is
        // the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[9]
            , (com.contrarywind.view.WheelView) bindings[11]
            , (com.contrarywind.view.WheelView) bindings[13]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[15]
            , (com.contrarywind.view.WheelView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because no variables exist to track separately.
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
        // Accepts any variable id without storing anything, since the binding declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views; clearing the flag is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete ActivityTournamentDetailBinding. mapBindings walks the root into a ten-slot
 * array using the id table, and slots 1 to 9 are cast and handed to the parent in table order.
 * Slot 0 is kept as the root LinearLayout. Slots 2 to 4 are passed as plain View, so a view of any
 * type under those ids passes the cast. The dirty flag is only set by invalidateAll and cleared by
 * executeBindings; there is no data to apply.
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
import com.draralor.android.view.TitleBar;

public class ActivityTournamentDetailBindingImpl extends ActivityTournamentDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must equal its position among the parent's view arguments: titleBar at 7
        // arrives as the seventh view and is cast to TitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.backMode, 1);
        sViewsWithIds.put(com.draralor.android.R.id.option0, 2);
        sViewsWithIds.put(com.draralor.android.R.id.option1, 3);
        sViewsWithIds.put(com.draralor.android.R.id.option2, 4);
        sViewsWithIds.put(com.draralor.android.R.id.status, 5);
        sViewsWithIds.put(com.draralor.android.R.id.time1, 6);
        sViewsWithIds.put(com.draralor.android.R.id.titleBar, 7);
        sViewsWithIds.put(com.draralor.android.R.id.type, 8);
        sViewsWithIds.put(com.draralor.android.R.id.time, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityTournamentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot, 9, plus one: nine id slots and the root at slot 0
        // make 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityTournamentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TitleBar) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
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
        // Locked so the flag write cannot interleave with hasPendingBindings or executeBindings
        // running on another thread.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

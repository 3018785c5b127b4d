/*
 * Binds a layout with a LinearLayout root to eleven views with ids: a RelativeLayout and ten
 * TextViews. A static table gives each id a slot, mapBindings fills an array by those slots, and
 * the constructor casts slots 1 to 11 into the superclass fields. invalidateAll marks one pending
 * rebind, and executeBindings only clears it, because the layout binds no variables or observable
 * fields.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActSettingBindingImpl extends ActSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 11 in the same order as the superclass constructor's parameters.
        // Slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.rlAbout, 1);
        sViewsWithIds.put(com.draralor.android.R.id.tvAccountSafe, 2);
        sViewsWithIds.put(com.draralor.android.R.id.tvBlackList, 3);
        sViewsWithIds.put(com.draralor.android.R.id.tvMsgSetting, 4);
        sViewsWithIds.put(com.draralor.android.R.id.tvPrivacySetting, 5);
        sViewsWithIds.put(com.draralor.android.R.id.tvPrivatePolicy, 6);
        sViewsWithIds.put(com.draralor.android.R.id.tvSignOut, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvSystemSetting, 8);
        sViewsWithIds.put(com.draralor.android.R.id.tvUserPolicy, 9);
        sViewsWithIds.put(com.draralor.android.R.id.tvVersion, 10);
        sViewsWithIds.put(com.draralor.android.R.id.tvYouthMode, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is root slot 0 plus eleven id slots; a value below 12 would leave
        // tvYouthMode outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first cast is a RelativeLayout and all the others are TextViews. Giving rlAbout a
        // different slot number would fail this cast.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from there.
        setRootTag(root);
        // Changes the flag from all ones to 1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; resetting the flags completes the rebind.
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
            // A nonzero flag means a rebind is pending; this holds from construction until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed and this always returns false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

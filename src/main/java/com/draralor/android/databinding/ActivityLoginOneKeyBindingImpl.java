/*
 * Binds the one-key login layout to ActivityLoginOneKeyBinding. Thirteen ids take slots 1 to 13,
 * and mapBindings walks the root and fills a fourteen-entry array with the root LinearLayout at
 * slot 0. The constructor casts slot 1 to EditText, slot 2 to LinearLayout, slots 3 to 11 to
 * TextView, slot 12 to TitleBar and slot 13 to a plain View. No variables or observable fields
 * exist, so the flag methods only record whether a pass was requested.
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
import com.draralor.android.view.TitleBar;

public class ActivityLoginOneKeyBindingImpl extends ActivityLoginOneKeyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.nameInputText, 1);
        sViewsWithIds.put(com.draralor.android.R.id.panelOnekey, 2);
        sViewsWithIds.put(com.draralor.android.R.id.align, 3);
        sViewsWithIds.put(com.draralor.android.R.id.codeTitle, 4);
        sViewsWithIds.put(com.draralor.android.R.id.field, 5);
        // Nine TextViews share slots 3 to 11, so any reordering here must be matched by the casts
        // in the constructor, or views land in the wrong fields without an error.
        sViewsWithIds.put(com.draralor.android.R.id.tips, 6);
        sViewsWithIds.put(com.draralor.android.R.id.next, 7);
        sViewsWithIds.put(com.draralor.android.R.id.go, 8);
        sViewsWithIds.put(com.draralor.android.R.id.complete, 9);
        sViewsWithIds.put(com.draralor.android.R.id.modify, 10);
        sViewsWithIds.put(com.draralor.android.R.id.removeFace, 11);
        sViewsWithIds.put(com.draralor.android.R.id.titleBar, 12);
        sViewsWithIds.put(com.draralor.android.R.id.view, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityLoginOneKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityLoginOneKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is cast only to View, the widest type, so any kind of view with id view fits.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TitleBar) bindings[12]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the rebind is requested only once every field is assigned.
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
                // True until executeBindings resets the flag to 0.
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

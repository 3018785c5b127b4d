/*
 * Fills the eight view fields of ActLogin3Binding from a LinearLayout root and binds no data to
 * them. The id table gives each view a slot from 1 to 8, and mapBindings collects the views into a
 * nine-slot array. The constructor casts slots 1 to 8 in the same order the superclass constructor
 * declares its parameters. After construction only the dirty flag changes: invalidateAll sets it
 * and executeBindings clears it.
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

public class ActLogin3BindingImpl extends ActLogin3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass argument order. For example, R.id.tvLogin is slot 6,
        // so it becomes the sixth view argument, which ActLogin3Binding stores as tvLogin.
        sViewsWithIds.put(com.draralor.android.R.id.edAccount, 1);
        sViewsWithIds.put(com.draralor.android.R.id.edPasswd, 2);
        sViewsWithIds.put(com.draralor.android.R.id.ivPolicy, 3);
        sViewsWithIds.put(com.draralor.android.R.id.llPolicy, 4);
        sViewsWithIds.put(com.draralor.android.R.id.tvForget, 5);
        sViewsWithIds.put(com.draralor.android.R.id.tvLogin, 6);
        sViewsWithIds.put(com.draralor.android.R.id.tvPolicy, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvRegister, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActLogin3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActLogin3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot passes these casts without error, so a view absent from the layout would
        // only surface when its field is used.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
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
        // Every variable id is reported as set and the value is dropped, since this binding stores
        // no variables.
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

/*
 * Builds the concrete binding for layout activity_register2. The one-argument constructor asks
 * ViewDataBinding.mapBindings to walk the root view into a nine-slot array. The second constructor
 * casts each slot to its view type, passes the views to the parent, then tags the root and marks
 * the binding dirty. The class holds no variables or observed fields, so executeBindings only
 * clears the dirty flag that invalidateAll sets. All access to that flag happens under the
 * object's monitor.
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

public class ActivityRegister2BindingImpl extends ActivityRegister2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * eight ids take slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.edPasswd, 1);
        sViewsWithIds.put(com.draralor.android.R.id.edPhone, 2);
        sViewsWithIds.put(com.draralor.android.R.id.edVerifyCode, 3);
        sViewsWithIds.put(com.draralor.android.R.id.ivPolicy, 4);
        sViewsWithIds.put(com.draralor.android.R.id.llPolicy, 5);
        sViewsWithIds.put(com.draralor.android.R.id.llRegister, 6);
        sViewsWithIds.put(com.draralor.android.R.id.tvGetVerifyCode, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvPolicy, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityRegister2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the eight id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRegister2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout; clearing its tag removes the layout marker mapBindings
        // read, and setRootTag then links the root to this binding.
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
                // Sets a single bit in place of the all-ones start value, so hasPendingBindings
                // reports true until executeBindings runs.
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

/*
 * Concrete binding for ActivityLoginVerifyCodeBinding. mapBindings fills a 15-slot array from the
 * root: the ConstraintLayout root goes in slot 0 and the 14 ids of sViewsWithIds go in slots 1 to
 * 14. The array constructor casts those slots into the superclass's parameter order. With no
 * variables or observables, the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the lock on this.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginVerifyCodeBindingImpl extends ActivityLoginVerifyCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Worked path: the view with id 2131297587 goes to bindings[1], which the array
        // constructor casts to TitleBar and passes as titleBar.
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131297563, 2);
        sViewsWithIds.put(2131297558, 3);
        sViewsWithIds.put(2131296640, 4);
        sViewsWithIds.put(2131296544, 5);
        sViewsWithIds.put(2131298014, 6);
        sViewsWithIds.put(2131297566, 7);
        sViewsWithIds.put(2131297565, 8);
        sViewsWithIds.put(2131297567, 9);
        sViewsWithIds.put(2131297568, 10);
        sViewsWithIds.put(2131296858, 11);
        sViewsWithIds.put(2131297569, 12);
        sViewsWithIds.put(2131297557, 13);
        sViewsWithIds.put(2131297570, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLoginVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityLoginVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: inputText is bindings[5], deleteText is
        // bindings[4], and the plain View argument is bindings[6]. A slot index changed in the map
        // must be changed in this cast list too.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.draralor.android.view.TitleBar) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the fields are set, so hasPendingBindings reports true until
        // the scheduled executeBindings clears the flag.
        invalidateAll();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

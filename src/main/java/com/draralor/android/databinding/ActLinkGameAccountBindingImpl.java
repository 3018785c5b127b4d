/*
 * Fills ActLinkGameAccountBinding from a 12-slot array that mapBindings builds with sViewsWithIds,
 * casting each slot to its view type in the superclass's parameter order. Unlike the other
 * implementations here, it declares no mboundView0: slot 0 goes to the superclass as a
 * LinearLayout argument, and the constructor clears the tag of the inherited rootLayout.
 * mDirtyFlags is the only state; invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.BindAccountView;
import com.draralor.android.view.TitleBar;

public class ActLinkGameAccountBindingImpl extends ActLinkGameAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131297067, 2);
        sViewsWithIds.put(2131296722, 3);
        sViewsWithIds.put(2131296791, 4);
        sViewsWithIds.put(2131296387, 5);
        sViewsWithIds.put(2131297657, 6);
        sViewsWithIds.put(2131296915, 7);
        sViewsWithIds.put(2131297849, 8);
        sViewsWithIds.put(2131296775, 9);
        sViewsWithIds.put(2131297850, 10);
        sViewsWithIds.put(2131296776, 11);
    }

    public ActLinkGameAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest mapped slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActLinkGameAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and passed among the view arguments rather than kept in a
        // local field. Slot 5 must be a BindAccountView and slot 2 a NestedScrollView, or the cast
        // throws.
        super(bindingComponent, root, 0
            , (BindAccountView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TitleBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // rootLayout is inherited, since this class declares no such field; its tag is cleared
        // before setRootTag attaches this binding to root.
        rootLayout.setTag(null);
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
        // True from invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and discards the value, as there are no variables to
        // hold.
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

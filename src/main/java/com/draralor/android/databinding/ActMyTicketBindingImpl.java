/*
 * Connects a layout whose root is a LinearLayout to seven views with ids. The static table gives
 * each id a slot, and mapBindings fills an array by those slots. The constructor casts each slot
 * into the matching superclass field, then marks one rebind as pending. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draralor.android.view.TitleBar;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActMyTicketBindingImpl extends ActMyTicketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root
        // view, so the ids start at 1. These numbers must match the indices the constructor reads,
        // or a view is cast to the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.firstCircleImageView, 1);
        sViewsWithIds.put(com.draralor.android.R.id.imageView, 2);
        sViewsWithIds.put(com.draralor.android.R.id.secondImageView, 3);
        sViewsWithIds.put(com.draralor.android.R.id.relativeLayout, 4);
        sViewsWithIds.put(com.draralor.android.R.id.recyclerView, 5);
        sViewsWithIds.put(com.draralor.android.R.id.titleBar, 6);
        sViewsWithIds.put(com.draralor.android.R.id.textView, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActMyTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root slot 0 plus the seven id slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActMyTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 agrees with onFieldChange, which never reacts to anything.
        // The casts follow the table: slot 5, for example, holds the view registered under
        // recyclerView.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TitleBar) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root view after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with flag 1 and asks for a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the only work is clearing the flags under the lock,
            // so that hasPendingBindings then reports false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has only one thing that can be dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind was requested and has not run yet; this is true
            // right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change ever causes a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

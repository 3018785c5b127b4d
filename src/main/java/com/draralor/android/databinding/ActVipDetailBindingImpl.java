/*
 * Concrete binding for ActVipDetailBinding. The two-argument constructor lets mapBindings scan the
 * root into a 12-slot array: the root LinearLayout goes in slot 0 and the ids in sViewsWithIds go
 * in slots 1 to 11. The array constructor then casts each slot into the superclass's parameter
 * order. With no variables or observables, mDirtyFlags is the only state, guarded by the lock on
 * this.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActVipDetailBindingImpl extends ActVipDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the bindings index that receives that view. For example, the view with id
     * 2131297587 lands in bindings[1].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131296685, 2);
        sViewsWithIds.put(2131296787, 3);
        sViewsWithIds.put(2131297661, 4);
        sViewsWithIds.put(2131297432, 5);
        sViewsWithIds.put(2131297411, 6);
        sViewsWithIds.put(2131296868, 7);
        sViewsWithIds.put(2131297657, 8);
        sViewsWithIds.put(2131297681, 9);
        sViewsWithIds.put(2131297856, 10);
        sViewsWithIds.put(2131297888, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActVipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActVipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        // bindings[2] and bindings[3] go first as ImageViews, while bindings[1] is passed sixth as
        // a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root. invalidateAll
        // runs last, so the first rebind is requested only after every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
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

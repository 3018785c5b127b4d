/*
 * Binds the conversation layout. The short constructor has mapBindings fill a 13-slot array from
 * the id table, and the long one casts those slots into the base constructor's parameters. Slot 0
 * is the root LinearLayout, kept as mboundView0. The class has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag,
 * guarded by the instance lock.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActMyconversationBindingImpl extends ActMyconversationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 12, with 0 left for the root, which gives the count of 13
        // used in mapBindings.
        sViewsWithIds.put(2131296685, 1);
        sViewsWithIds.put(2131297867, 2);
        sViewsWithIds.put(2131296899, 3);
        sViewsWithIds.put(2131297072, 4);
        sViewsWithIds.put(2131297768, 5);
        sViewsWithIds.put(2131296743, 6);
        sViewsWithIds.put(2131296565, 7);
        sViewsWithIds.put(2131297693, 8);
        sViewsWithIds.put(2131296564, 9);
        sViewsWithIds.put(2131296380, 10);
        sViewsWithIds.put(2131297037, 11);
        sViewsWithIds.put(2131297127, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActMyconversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActMyconversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: ivBack comes from
        // bindings[1] and tvTitle from bindings[2], while banner, passed first, comes from
        // bindings[10]. Reordering either side hands views to the wrong fields or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.view.View) bindings[4]
            , (com.draralor.android.ui.chat.view.PrivateChatView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran right after super returned, so this call replaces its
        // all-ones value with 1 and schedules the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

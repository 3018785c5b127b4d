/*
 * Binds the reward-withdrawal layout. The short constructor has mapBindings build a 16-slot array
 * from the id table. The long one casts the slots into the base constructor's fifteen parameters
 * and keeps slot 0, the root RelativeLayout, as mboundView0. With no variables and no observed
 * fields, rebinding only clears a dirty flag, which construction sets to 1 and executeBindings
 * returns to 0.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActRewardWithdrawBindingImpl extends ActRewardWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Fifteen ids fill slots 1 to 15 and slot 0 is the root, which gives the count of 16 in
        // mapBindings.
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131297872, 2);
        sViewsWithIds.put(2131297634, 3);
        sViewsWithIds.put(2131297632, 4);
        sViewsWithIds.put(2131297676, 5);
        sViewsWithIds.put(2131297380, 6);
        sViewsWithIds.put(2131296946, 7);
        sViewsWithIds.put(2131297361, 8);
        sViewsWithIds.put(2131296679, 9);
        sViewsWithIds.put(2131297995, 10);
        sViewsWithIds.put(2131296680, 11);
        sViewsWithIds.put(2131297359, 12);
        sViewsWithIds.put(2131296790, 13);
        sViewsWithIds.put(2131296792, 14);
        sViewsWithIds.put(2131297657, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActRewardWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActRewardWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position, not slot, decides the target: withdrawImg is bindings[9], firstImageView is
        // bindings[11], titleBar is bindings[1] and tvConfirm is bindings[15]. A slot holding
        // another view type raises ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.draralor.android.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
        // pending rebind set on one thread is seen on another.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the room-detail layout. The short constructor asks mapBindings for 20 slots using the id
 * table. The long one casts slots 1 to 19 into the base constructor's nineteen view parameters and
 * keeps slot 0, the root RelativeLayout, as mboundView0. There are no variables or observed
 * fields, so the remaining methods only manage one dirty flag under the instance lock:
 * invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings clears it.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActMycreateRoomDetailBindingImpl extends ActMycreateRoomDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Nineteen ids map to slots 1 through 19, so the array needs 20 entries once slot 0 is
        // reserved for the root; adding an id means raising that count too.
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131297818, 2);
        sViewsWithIds.put(2131297792, 3);
        sViewsWithIds.put(2131297848, 4);
        sViewsWithIds.put(2131297656, 5);
        sViewsWithIds.put(2131296457, 6);
        sViewsWithIds.put(2131296456, 7);
        sViewsWithIds.put(2131296458, 8);
        sViewsWithIds.put(2131296453, 9);
        sViewsWithIds.put(2131296455, 10);
        sViewsWithIds.put(2131296459, 11);
        sViewsWithIds.put(2131298037, 12);
        sViewsWithIds.put(2131297824, 13);
        sViewsWithIds.put(2131297349, 14);
        sViewsWithIds.put(2131296866, 15);
        sViewsWithIds.put(2131297877, 16);
        sViewsWithIds.put(2131297683, 17);
        sViewsWithIds.put(2131297642, 18);
        sViewsWithIds.put(2131297876, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActMycreateRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActMycreateRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, not slot order: the first argument,
        // CompApplyRefereeView, is bindings[9], the title bar is bindings[1] and the WebView is
        // bindings[12]. A type mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.draralor.android.view.CompApplyRefereeView) bindings[9]
            , (com.draralor.android.view.CompJoinUsersView) bindings[10]
            , (com.draralor.android.view.CompProgressView) bindings[7]
            , (com.draralor.android.view.CompResultView) bindings[6]
            , (com.draralor.android.view.CompRewardView) bindings[8]
            , (com.draralor.android.view.CompVSView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.draralor.android.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.webkit.WebView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and posts a rebind, so hasPendingBindings answers true until
        // executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and so no field change ever marks this
        // binding dirty.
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

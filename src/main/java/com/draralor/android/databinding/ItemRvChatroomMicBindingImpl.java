/*
 * Builds this binding from an inflated root. Six ids map to slots 1 to 6, and the library's walk
 * fills a seven-slot array with the root layout in slot 0. The constructor casts slot 1 to
 * AvatarFrameView and slots 2 to 6 to TextView for the parent. There are no variables or observed
 * fields, so mDirtyFlags holds the only state.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvChatroomMicBindingImpl extends ItemRvChatroomMicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // avatarView takes slot 1, so its cast to AvatarFrameView comes first below.
        sViewsWithIds.put(com.draralor.android.R.id.avatarView, 1);
        sViewsWithIds.put(com.draralor.android.R.id.tvAgreeMicApply, 2);
        sViewsWithIds.put(com.draralor.android.R.id.tvMicInvite, 3);
        sViewsWithIds.put(com.draralor.android.R.id.tvMute, 4);
        sViewsWithIds.put(com.draralor.android.R.id.tvName, 5);
        sViewsWithIds.put(com.draralor.android.R.id.tvRefuseMicApply, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemRvChatroomMicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7: the root plus six mapped ids, so tvRefuseMicApply's slot 6 is the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRvChatroomMicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast needs the view at that id to have the named type, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (com.draralor.android.view.AvatarFrameView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a pass just resets the flag, so hasPendingBindings turns
            // false.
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

/*
 * Concrete chat-room binding. The two-argument constructor lets mapBindings walk the root view
 * into a 23-slot array: the root RelativeLayout goes in slot 0, and sViewsWithIds places 22
 * id-carrying views in slots 1 to 22. The array constructor casts those slots into
 * ActivityChatRoomBinding's parameter order and schedules a first rebind. The layout has no
 * variables or observables, so mDirtyFlags is the only state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the lock on this.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131296685, 1);
        sViewsWithIds.put(2131297760, 2);
        sViewsWithIds.put(2131297716, 3);
        sViewsWithIds.put(2131296771, 4);
        sViewsWithIds.put(2131296724, 5);
        sViewsWithIds.put(2131296773, 6);
        sViewsWithIds.put(2131297727, 7);
        sViewsWithIds.put(2131296727, 8);
        sViewsWithIds.put(2131296991, 9);
        sViewsWithIds.put(2131296893, 10);
        sViewsWithIds.put(2131296987, 11);
        sViewsWithIds.put(2131296988, 12);
        sViewsWithIds.put(2131296989, 13);
        sViewsWithIds.put(2131296990, 14);
        sViewsWithIds.put(2131296865, 15);
        sViewsWithIds.put(2131297425, 16);
        sViewsWithIds.put(2131297831, 17);
        sViewsWithIds.put(2131296570, 18);
        sViewsWithIds.put(2131296879, 19);
        sViewsWithIds.put(2131296566, 20);
        sViewsWithIds.put(2131297383, 21);
        sViewsWithIds.put(2131296520, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the largest index in sViewsWithIds (22), with slot 0 left for the
        // root; a map index of 23 or more would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order. micAvatar1 to micAvatar4 take bindings[11]
        // to bindings[14], while micAvatar5 takes bindings[9], and the leading EditText comes from
        // bindings[22], the last id put in the map.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (com.draralor.android.view.MicAvatarView) bindings[11]
            , (com.draralor.android.view.MicAvatarView) bindings[12]
            , (com.draralor.android.view.MicAvatarView) bindings[13]
            , (com.draralor.android.view.MicAvatarView) bindings[14]
            , (com.draralor.android.view.MicAvatarView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the whole layout for rebinding. requestRebind is called
                // after the lock is released and asks ViewDataBinding to schedule executeBindings.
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
        // Returns false for every change because the local field count is 0, so no observable is
        // ever registered.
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

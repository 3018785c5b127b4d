/*
 * Finds the chat row's fourteen views by id, passes them in slot order to ItemRvChatCompBinding
 * and keeps only a dirty flag for rebinding. The static table maps ids to slots 1 to 14,
 * mapBindings fills a fifteen-entry array, and the second constructor casts each slot, clears the
 * root tag, records the binding on the root and requests a first rebind. executeBindings sets no
 * view content and just clears the flag.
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
import com.draralor.android.view.QuFuView;
import com.draralor.android.view.ShowTimeView;

public class ItemRvChatCompBindingImpl extends ItemRvChatCompBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its index in the bindings array; the root is not listed and takes
        // index 0, giving 14 + 1 = 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.draralorAvatar, 1);
        sViewsWithIds.put(com.draralor.android.R.id.draralorPortrait, 2);
        sViewsWithIds.put(com.draralor.android.R.id.draralorTvQufu, 3);
        sViewsWithIds.put(com.draralor.android.R.id.llTime, 4);
        sViewsWithIds.put(com.draralor.android.R.id.mpImage, 5);
        sViewsWithIds.put(com.draralor.android.R.id.qufuView, 6);
        sViewsWithIds.put(com.draralor.android.R.id.showTimeView, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvCreaterName, 8);
        sViewsWithIds.put(com.draralor.android.R.id.tvEnterName, 9);
        sViewsWithIds.put(com.draralor.android.R.id.tvName, 10);
        sViewsWithIds.put(com.draralor.android.R.id.tvPersonNumber, 11);
        sViewsWithIds.put(com.draralor.android.R.id.tvStarted, 12);
        sViewsWithIds.put(com.draralor.android.R.id.tvTimeTip, 13);
        sViewsWithIds.put(com.draralor.android.R.id.vipImage, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemRvChatCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemRvChatCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order; a view of the wrong type at a slot throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (QuFuView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (QuFuView) bindings[6]
            , (ShowTimeView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            );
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
                // Sets only bit 0x1, so hasPendingBindings returns true until executeBindings
                // resets it to 0; the initial all-ones value is replaced here during construction.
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
        // Always false: this binding observes no fields, so no change reported here can mark it
        // dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

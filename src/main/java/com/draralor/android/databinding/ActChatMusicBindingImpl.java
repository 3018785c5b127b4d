/*
 * Builds the act_chat_music binding in one walk of the inflated tree, which fills a ten-slot
 * array. Slots 1 to 9 are cast into the base class fields, and slot 0 keeps the root LinearLayout.
 * There is nothing to bind, so after construction the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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
import androidx.recyclerview.widget.RecyclerView;
import com.draralor.android.view.TitleBar;

public class ActChatMusicBindingImpl extends ActChatMusicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id picks the slot that the constructor casts. Slot 5 must hold the list and slot 6
        // the TitleBar.
        sViewsWithIds.put(com.draralor.android.R.id.ivMusicList, 1);
        sViewsWithIds.put(com.draralor.android.R.id.ivMusicNext, 2);
        sViewsWithIds.put(com.draralor.android.R.id.ivMusicSheetOp, 3);
        sViewsWithIds.put(com.draralor.android.R.id.ivMusicStopOrStart, 4);
        sViewsWithIds.put(com.draralor.android.R.id.rvChatMusic, 5);
        sViewsWithIds.put(com.draralor.android.R.id.titleBar, 6);
        sViewsWithIds.put(com.draralor.android.R.id.tvContent, 7);
        sViewsWithIds.put(com.draralor.android.R.id.tvMusicName, 8);
        sViewsWithIds.put(com.draralor.android.R.id.tvMusicSheetName, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActChatMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActChatMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TitleBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and asks for the first bind,
        // which only clears the flag again.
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

    /**
     * Stays true from invalidateAll until executeBindings has run, for example right after
     * construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing them, and returns true each time.
     */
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

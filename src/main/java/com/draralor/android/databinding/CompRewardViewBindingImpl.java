/*
 * Locates the reward layout's sixteen views once and exposes them through CompRewardViewBinding's
 * fields, keeping the root LinearLayout as mboundView0. The view-only constructor has mapBindings
 * fill a seventeen-slot array using the id table. The array constructor casts slots 1 to 5 to
 * ImageView and slots 6 to 16 to TextView, and the parent stores them. The binding carries no
 * variables or observed fields, so its update methods only maintain one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompRewardViewBindingImpl extends CompRewardViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 16 in the same order as the parent constructor's parameters.
        // imageView1 to imageView5 occupy slots 1 to 5, so the cast block below can treat that
        // range as ImageView.
        sViewsWithIds.put(com.draralor.android.R.id.imageView1, 1);
        sViewsWithIds.put(com.draralor.android.R.id.imageView2, 2);
        sViewsWithIds.put(com.draralor.android.R.id.imageView3, 3);
        sViewsWithIds.put(com.draralor.android.R.id.imageView4, 4);
        sViewsWithIds.put(com.draralor.android.R.id.imageView5, 5);
        sViewsWithIds.put(com.draralor.android.R.id.listRewardView, 6);
        sViewsWithIds.put(com.draralor.android.R.id.singleRewardText, 7);
        sViewsWithIds.put(com.draralor.android.R.id.singleRewardView, 8);
        sViewsWithIds.put(com.draralor.android.R.id.textView1, 9);
        sViewsWithIds.put(com.draralor.android.R.id.textView2, 10);
        sViewsWithIds.put(com.draralor.android.R.id.textView3, 11);
        sViewsWithIds.put(com.draralor.android.R.id.textView4, 12);
        sViewsWithIds.put(com.draralor.android.R.id.textView5, 13);
        sViewsWithIds.put(com.draralor.android.R.id.titleRewardText, 14);
        sViewsWithIds.put(com.draralor.android.R.id.titleRewardView, 15);
        sViewsWithIds.put(com.draralor.android.R.id.tvAllReward, 16);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public CompRewardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the root slot plus the sixteen registered ids; this count has to grow with
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CompRewardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between an invalidateAll call and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is returned for every id.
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

/*
 * Fills the fields of ActEnterNameRecordDetailBinding from a 41-slot array that mapBindings builds
 * by looking up view ids in sViewsWithIds. It then casts each slot to its view type in the
 * superclass's parameter order. The layout has no bound variables, so mDirtyFlags is the only
 * runtime state. invalidateAll, called at the end of construction, sets it to 1 and requests a
 * rebind; executeBindings clears it; and hasPendingBindings reports whether it is nonzero, with
 * every access made under the instance lock.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.CompBtmButtonView;
import com.draralor.android.view.QuFuView;
import com.draralor.android.view.TitleBar;

public class ActEnterNameRecordDetailBindingImpl extends ActEnterNameRecordDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Keys come from two sources: R.id constants for the slots from 35 up, and literal ids for
        // slots 1 to 34. Either way, each key must be a view id present in the layout for
        // mapBindings to put that view in its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draralor.android.R.id.ivResultOne, 35);
        sViewsWithIds.put(com.draralor.android.R.id.ivResultTwo, 36);
        sViewsWithIds.put(com.draralor.android.R.id.ivResultZero, 37);
        sViewsWithIds.put(com.draralor.android.R.id.ivWzTick, 39);
        sViewsWithIds.put(com.draralor.android.R.id.ivCover, 40);
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131296713, 2);
        sViewsWithIds.put(2131297867, 3);
        sViewsWithIds.put(2131297851, 4);
        sViewsWithIds.put(2131297132, 5);
        sViewsWithIds.put(2131297813, 6);
        sViewsWithIds.put(2131297773, 7);
        sViewsWithIds.put(2131297759, 8);
        sViewsWithIds.put(2131297763, 9);
        sViewsWithIds.put(2131297764, 10);
        sViewsWithIds.put(2131297765, 11);
        sViewsWithIds.put(2131297778, 12);
        sViewsWithIds.put(2131297653, 13);
        sViewsWithIds.put(2131297654, 14);
        sViewsWithIds.put(2131297687, 15);
        sViewsWithIds.put(2131297686, 16);
        sViewsWithIds.put(2131297652, 17);
        sViewsWithIds.put(2131296774, 18);
        sViewsWithIds.put(2131297866, 19);
        sViewsWithIds.put(2131297722, 20);
        sViewsWithIds.put(2131296913, 21);
        sViewsWithIds.put(2131297842, 22);
        sViewsWithIds.put(2131296925, 23);
        sViewsWithIds.put(2131297731, 24);
        sViewsWithIds.put(2131296917, 25);
        sViewsWithIds.put(2131296672, 26);
        sViewsWithIds.put(2131296702, 27);
        sViewsWithIds.put(2131297404, 28);
        sViewsWithIds.put(2131296696, 29);
        sViewsWithIds.put(2131296697, 30);
        sViewsWithIds.put(2131296693, 31);
        sViewsWithIds.put(2131296890, 32);
        sViewsWithIds.put(2131296523, 33);
        sViewsWithIds.put(2131296454, 34);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActEnterNameRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest slot used, 40, so every index in sViewsWithIds lands
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public ActEnterNameRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order, not slot order, decides which field gets which view: the first argument
        // is slot 34 cast to CompBtmButtonView, and the TitleBar comes from slot 1. A slot holding
        // a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CompBtmButtonView) bindings[34]
            , (EditText) bindings[33]
            , (ImageView) bindings[26]
            , (ImageView) bindings[31]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[27]
            , (ImageView) bindings[2]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[23]
            , (QuFuView) bindings[5]
            , (RecyclerView) bindings[28]
            , (TitleBar) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            );
        // Slot 0 is the root RelativeLayout, absent from sViewsWithIds; its tag is cleared and
        // then setRootTag makes root point back to this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing bound, executing reduces to marking the binding clean.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock before requestRebind, so a concurrent
        // hasPendingBindings call sees it set.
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
        // Every variable id is answered with true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never requests a
        // rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the views of one layout to typed fields but has no bound variables, so its only work is
 * finding views and tracking a dirty flag. The first constructor lets mapBindings walk the root
 * and fill a 26-slot array using sViewsWithIds. The second constructor casts each slot into the
 * superclass fields, then calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings only clears the flag, and hasPendingBindings reports true until it does.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

public class ActCreateGameBindingImpl extends ActCreateGameBinding  {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, and the highest slot, 25, sets the array size passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131297055, 2);
        sViewsWithIds.put(2131296524, 3);
        sViewsWithIds.put(2131297646, 4);
        sViewsWithIds.put(2131297702, 5);
        sViewsWithIds.put(2131297703, 6);
        sViewsWithIds.put(2131297860, 7);
        sViewsWithIds.put(2131297721, 8);
        sViewsWithIds.put(2131297730, 9);
        sViewsWithIds.put(2131296909, 10);
        sViewsWithIds.put(2131296534, 11);
        sViewsWithIds.put(2131296881, 12);
        sViewsWithIds.put(2131296884, 13);
        sViewsWithIds.put(2131297718, 14);
        sViewsWithIds.put(2131296885, 15);
        sViewsWithIds.put(2131297719, 16);
        sViewsWithIds.put(2131297865, 17);
        sViewsWithIds.put(2131297863, 18);
        sViewsWithIds.put(2131296914, 19);
        sViewsWithIds.put(2131297843, 20);
        sViewsWithIds.put(2131297844, 21);
        sViewsWithIds.put(2131297846, 22);
        sViewsWithIds.put(2131297817, 23);
        sViewsWithIds.put(2131297732, 24);
        sViewsWithIds.put(2131297664, 25);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * 26 is one more than the highest slot in sViewsWithIds, so slots 0 through 25 fit; a smaller
     * count would put a mapped slot outside the array.
     */
    public ActCreateGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout or a ClassCastException is thrown. The
     * argument order must follow the superclass parameters: the first EditText comes from slot 3
     * and the second from slot 11.
     */
    public ActCreateGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[19]
            , (NestedScrollView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (EditText) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            );
        // Slot 0 is the root view, which has no id entry; its tag is cleared before setRootTag
        // attaches this binding to root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this replaces it with 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables, executing only marks the binding clean, under the same lock
        // invalidateAll uses.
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
        // True from invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever triggers a
        // rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

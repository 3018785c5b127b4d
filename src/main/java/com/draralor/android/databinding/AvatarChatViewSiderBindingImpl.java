/*
 * Concrete binding for AvatarChatViewSiderBinding. mapBindings fills a 7-slot array from the root
 * view: the root RelativeLayout goes in slot 0 and the six ids of sViewsWithIds go in slots 1 to
 * 6. The array constructor casts them into the superclass's parameter order. With no variables or
 * observables, mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvatarChatViewSiderBindingImpl extends AvatarChatViewSiderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131296682, 1);
        sViewsWithIds.put(2131296711, 2);
        sViewsWithIds.put(2131297760, 3);
        sViewsWithIds.put(2131297717, 4);
        sViewsWithIds.put(2131297737, 5);
        sViewsWithIds.put(2131296568, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AvatarChatViewSiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AvatarChatViewSiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout comes from bindings[6], the last mapped id, yet is passed first. The
        // three TextViews arrive as bindings[4], bindings[5] and bindings[3], in that order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets mDirtyFlags to all ones once super returns, and the
                // constructor's invalidateAll then replaces it with 0x1L. Either way,
                // hasPendingBindings reports true until executeBindings runs.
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

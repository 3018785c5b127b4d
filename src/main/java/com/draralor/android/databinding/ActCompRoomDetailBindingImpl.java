/*
 * Binds the competition room detail layout, which has no variables. mapBindings collects 18 views:
 * the root from its tag and the other 17 through id lookup. The constructor casts the 17 mapped
 * slots in the superclass's parameter order and keeps the root RelativeLayout itself. Dirty-flag
 * handling is minimal: invalidateAll sets one pending pass, and executeBindings only clears it.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.ui.chat.view.PrivateChatView;
import com.draralor.android.view.CompApplyRefereeView;
import com.draralor.android.view.CompBtmButtonView;
import com.draralor.android.view.CompJoinUsersView;
import com.draralor.android.view.CompProgressView;
import com.draralor.android.view.CompResultView;
import com.draralor.android.view.CompRewardView;
import com.draralor.android.view.CompVSView;
import com.draralor.android.view.QuFuView;
import com.draralor.android.view.TitleBar;

public class ActCompRoomDetailBindingImpl extends ActCompRoomDetailBinding {

    /**
     * No included layouts are bound inside this one.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 17, and the root in slot 0 is found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivCover and tvStatus take the top slots 16 and 17 and are passed as the last two
        // superclass arguments.
        sViewsWithIds.put(com.draralor.android.R.id.ivCover, 16);
        sViewsWithIds.put(com.draralor.android.R.id.tvStatus, 17);
        // The id paired with slot 1 must belong to the TitleBar, since slot 1 is cast to TitleBar
        // in the constructor.
        sViewsWithIds.put(2131297587, 1);
        sViewsWithIds.put(2131297818, 2);
        sViewsWithIds.put(2131297132, 3);
        sViewsWithIds.put(2131297848, 4);
        sViewsWithIds.put(2131297656, 5);
        sViewsWithIds.put(2131296457, 6);
        sViewsWithIds.put(2131296456, 7);
        sViewsWithIds.put(2131296458, 8);
        sViewsWithIds.put(2131296455, 9);
        sViewsWithIds.put(2131296459, 10);
        sViewsWithIds.put(2131296453, 11);
        sViewsWithIds.put(2131298037, 12);
        sViewsWithIds.put(2131297824, 13);
        sViewsWithIds.put(2131296454, 14);
        sViewsWithIds.put(2131297127, 15);
    }
    /**
     * Unlike the chat bindings, the root reference here is public, so other classes can reach it
     * directly.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public ActCompRoomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold indexes 0 through 17, matching the largest id-map index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order rather than slot order. For example, slot 11
     * becomes compApplyReferee and slot 14 becomes compButtonView.
     */
    public ActCompRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered (count 0), so onFieldChange is never given work.
        super(bindingComponent, root, 0
            , (CompApplyRefereeView) bindings[11]
            , (CompBtmButtonView) bindings[14]
            , (CompJoinUsersView) bindings[9]
            , (CompProgressView) bindings[7]
            , (CompResultView) bindings[6]
            , (CompRewardView) bindings[8]
            , (CompVSView) bindings[10]
            , (PrivateChatView) bindings[15]
            , (QuFuView) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (WebView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (TextView) bindings[17]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings find the root for slot 0.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets one pending pass and requests a rebind. hasPendingBindings stays true until
        // executeBindings zeroes the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written inside this lock in every method of this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag, including the all-ones value present before the
            // constructor body finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id gets true back, and the argument is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so false is returned for every call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The whole binding pass is this reset, since no view values depend on variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

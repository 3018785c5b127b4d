/*
 * Binds the views of a chat-union screen that has no bound variables. mapBindings collects 49
 * views into a slot array, the constructor casts them to the ActChatUnionBinding parameter types,
 * and it keeps the root and content layouts locally. The dirty flag is raised to 1 during
 * construction and cleared by executeBindings, which has nothing else to apply. The slot layout
 * matches a sibling chat-room binding except for the types at slots 17, 46 and 47.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.ui.chat.view.ChatRightSideView;
import com.draralor.android.ui.chat.view.MyRelativeLayout;
import com.draralor.android.ui.chat.view.PrivateChatView;
import com.draralor.android.view.ChatJoinUserView;
import com.draralor.android.view.ChatUnionHostAndGuestView;

public class ActChatUnionBindingImpl extends ActChatUnionBinding {

    /**
     * No included layouts, so mapBindings builds no child bindings for this tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Provides slots 2 to 48 by view id. The root and content layouts in slots 0 and 1 are located
     * by tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id micSeatView goes to slot 46 and is cast to
        // ChatUnionHostAndGuestView, and privateChatLayout goes to slot 47 as a PrivateChatView.
        sViewsWithIds.put(com.draralor.android.R.id.compListButton, 45);
        sViewsWithIds.put(com.draralor.android.R.id.micSeatView, 46);
        sViewsWithIds.put(com.draralor.android.R.id.privateChatLayout, 47);
        sViewsWithIds.put(com.draralor.android.R.id.rvMessages, 48);
        sViewsWithIds.put(2131296891, 2);
        sViewsWithIds.put(2131296686, 3);
        sViewsWithIds.put(2131296685, 4);
        sViewsWithIds.put(2131297818, 5);
        sViewsWithIds.put(2131297673, 6);
        sViewsWithIds.put(2131297716, 7);
        sViewsWithIds.put(2131296739, 8);
        sViewsWithIds.put(2131297762, 9);
        sViewsWithIds.put(2131296788, 10);
        sViewsWithIds.put(2131296740, 11);
        sViewsWithIds.put(2131297334, 12);
        sViewsWithIds.put(2131296763, 13);
        sViewsWithIds.put(2131296710, 14);
        sViewsWithIds.put(2131297798, 15);
        sViewsWithIds.put(2131296728, 16);
        sViewsWithIds.put(2131296630, 17);
        sViewsWithIds.put(2131296839, 18);
        sViewsWithIds.put(2131297890, 19);
        sViewsWithIds.put(2131297383, 20);
        sViewsWithIds.put(2131296867, 21);
        sViewsWithIds.put(2131297831, 22);
        sViewsWithIds.put(2131297664, 23);
        sViewsWithIds.put(2131297651, 24);
        sViewsWithIds.put(2131296566, 25);
        sViewsWithIds.put(2131297770, 26);
        sViewsWithIds.put(2131297126, 27);
        sViewsWithIds.put(2131296570, 28);
        sViewsWithIds.put(2131296772, 29);
        sViewsWithIds.put(2131296567, 30);
        sViewsWithIds.put(2131296725, 31);
        sViewsWithIds.put(2131297741, 32);
        sViewsWithIds.put(2131296883, 33);
        sViewsWithIds.put(2131296520, 34);
        sViewsWithIds.put(2131296768, 35);
        sViewsWithIds.put(2131296767, 36);
        sViewsWithIds.put(2131296569, 37);
        sViewsWithIds.put(2131297838, 38);
        sViewsWithIds.put(2131296742, 39);
        sViewsWithIds.put(2131297342, 40);
        sViewsWithIds.put(2131297127, 41);
        sViewsWithIds.put(2131296921, 42);
        sViewsWithIds.put(2131297463, 43);
        sViewsWithIds.put(2131297465, 44);
    }

    // views
    @NonNull
    private final MyRelativeLayout rootLayout;
    /**
     * Populated from slot 1, which mapBindings fills from a view tag because the id map has no
     * entry for slot 1.
     */
    @NonNull
    private final RelativeLayout contentLayout;

    public ActChatUnionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 slots cover indexes 0 through 48, the highest index assigned by the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The order of arguments is fixed by the superclass constructor. Slot 17 is cast to
     * ChatUnionHostAndGuestView here, so the layout must place that class at that position or a
     * ClassCastException is thrown.
     */
    public ActChatUnionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are registered, so no
        // field-change callbacks can arrive.
        super(bindingComponent, root, 0
            , (MyRelativeLayout) bindings[0]
            , (EditText) bindings[34]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[30]
            , (FrameLayout) bindings[37]
            , (FrameLayout) bindings[28]
            , (ChatUnionHostAndGuestView) bindings[17]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[31]
            , (ImageView) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[39]
            , (ImageView) bindings[13]
            , (ImageView) bindings[36]
            , (ImageView) bindings[35]
            , (ImageView) bindings[29]
            , (ImageView) bindings[10]
            , (ChatJoinUserView) bindings[18]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[33]
            , (View) bindings[2]
            , (LinearLayout) bindings[42]
            , (View) bindings[27]
            , (PrivateChatView) bindings[41]
            , (View) bindings[12]
            , (ChatRightSideView) bindings[40]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[20]
            , (AppCompatSeekBar) bindings[43]
            , (AppCompatSeekBar) bindings[44]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[32]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[38]
            , (TextView) bindings[19]
            , (com.draralor.android.view.ChatJoinUserView) bindings[45]
            , (com.draralor.android.view.ChatUnionHostAndGuestView) bindings[46]
            , (com.draralor.android.ui.chat.view.PrivateChatView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            );
        this.rootLayout = (MyRelativeLayout) bindings[0];
        this.contentLayout = (RelativeLayout) bindings[1];
        // Removes the binding tags from the two tag-found views after they have been mapped.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for a rebind, so exactly one pending
        // pass is recorded.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class happens inside synchronized(this), keeping
        // writes from different threads consistent.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, which is from construction until the first
            // executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value discarded, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false for any input.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is zeroing the flag, and after that hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to the views of a chat-room screen that has no bound variables. The
 * single-argument constructor has mapBindings walk the inflated tree into a 49-slot array. The
 * second constructor casts each slot and hands it to the ActChatRoomBinding superclass in that
 * class's parameter order, then keeps the root and content layouts itself. A dirty-flag protocol
 * (invalidateAll, hasPendingBindings, executeBindings) runs under the instance lock, but
 * executeBindings only clears the flag. So after construction the only pending work is resetting
 * mDirtyFlags from 1 to 0.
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
import com.draralor.android.view.ChatHostAndGuestView;
import com.draralor.android.view.ChatJoinUserView;

public class ActChatRoomBindingImpl extends ActChatRoomBinding {

    /**
     * Null means the layout includes no other layouts, so mapBindings creates no nested bindings
     * for it.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array and covers slots 2 through 48. Slots 0 and
     * 1 are absent here, so mapBindings has to find those views from their view tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Symbolic and numeric ids share this map, and a view whose id matches a key is stored at
        // the paired slot. For example, the view with id rvMessages lands in bindings[48] and
        // reaches the superclass as the last, RecyclerView-typed argument.
        sViewsWithIds.put(com.draralor.android.R.id.bottomPanel, 45);
        sViewsWithIds.put(com.draralor.android.R.id.compListView, 46);
        sViewsWithIds.put(com.draralor.android.R.id.micSeatView, 47);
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
     * Both layouts come from tag-found slots 0 and 1 and are held only by this class, while the
     * superclass gets its own reference to slot 0 and slot 1.
     */
    @NonNull
    private final RelativeLayout contentLayout;

    /**
     * The 49 must be at least one more than the highest slot used (48), otherwise mapBindings
     * would have no room for the last id-mapped view.
     */
    public ActChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class and the superclass parameter at that position. A
     * mismatch throws ClassCastException at construction, and swapping two same-typed slots
     * silently wires the wrong view.
     */
    public ActChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (MyRelativeLayout) bindings[0]
            , (EditText) bindings[34]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[30]
            , (FrameLayout) bindings[37]
            , (FrameLayout) bindings[28]
            , (ChatHostAndGuestView) bindings[17]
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
            , (com.draralor.android.view.ChatJoinUserView) bindings[46]
            , (android.view.View) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            );
        this.rootLayout = (MyRelativeLayout) bindings[0];
        this.contentLayout = (RelativeLayout) bindings[1];
        // Clearing the tags that mapBindings read for slots 0 and 1 leaves those views without
        // binding markers once they are mapped.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Tags the root with this binding so the library can later look up the binding from the
        // root view.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and this call lowers it to 1 and
        // schedules a rebind. hasPendingBindings is true from here until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and read in hasPendingBindings and executeBindings, each time
        // under the same lock, so updates from different threads are not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: 0x1 after invalidateAll, all ones before the
            // constructor body runs, 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as accepted and the value is not
        // stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no field id is handled and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions to evaluate, running the bindings only resets the flag,
        // so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

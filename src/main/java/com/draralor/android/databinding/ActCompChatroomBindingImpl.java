/*
 * Finds the chat-room views in an inflated act_comp_chatroom tree, wires them into the parent
 * class's fields, and keeps the rebind bookkeeping for that binding. The public constructor runs
 * mapBindings over the root view, using sViewsWithIds to place each view with a known id at a
 * fixed slot of a 29-element array. The private constructor then casts each slot to its field's
 * type. A single dirty-flag word, guarded by synchronizing on the binding, records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.draralor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.R;

public class ActCompChatroomBindingImpl extends ActCompChatroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root, so
     * the 28 ids take slots 1 through 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvRoomName, 2);
        sViewsWithIds.put(R.id.tvId, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.showTimeView, 5);
        sViewsWithIds.put(R.id.tvTimeTip, 6);
        sViewsWithIds.put(R.id.llMic, 7);
        sViewsWithIds.put(R.id.referee, 8);
        sViewsWithIds.put(R.id.tvTip, 9);
        sViewsWithIds.put(R.id.rvChat, 10);
        sViewsWithIds.put(R.id.rvJoinUser, 11);
        sViewsWithIds.put(R.id.ivAddTime, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
        sViewsWithIds.put(R.id.tvSaySomething, 14);
        sViewsWithIds.put(R.id.tvCreate, 15);
        sViewsWithIds.put(R.id.tvComp, 16);
        sViewsWithIds.put(R.id.fSound, 17);
        sViewsWithIds.put(R.id.fGift, 18);
        sViewsWithIds.put(R.id.tvMsg, 19);
        sViewsWithIds.put(R.id.fMic, 20);
        sViewsWithIds.put(R.id.ivMic, 21);
        sViewsWithIds.put(R.id.tvAudMicOpBtn, 22);
        sViewsWithIds.put(R.id.tvHostMicOpBtn, 23);
        sViewsWithIds.put(R.id.llInput, 24);
        sViewsWithIds.put(R.id.edInput, 25);
        sViewsWithIds.put(R.id.ivSendImg, 26);
        sViewsWithIds.put(R.id.ivSendEmoji, 27);
        sViewsWithIds.put(R.id.tvSendText, 28);
    }

    public ActCompChatroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 covers slot 0 for the root plus the mapped slots 1 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActCompChatroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast turns a slot
        // into the parameter's view type. For example, R.id.edInput is mapped to 25, so
        // bindings[25] becomes the EditText passed as edInput, second after the root at
        // bindings[0]. A view of another type in a slot would fail the cast here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[25]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (com.draralor.android.view.AvatarChatMicView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.draralor.android.view.ShowTimeView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root view's tag, which identified the layout while the tree was mapped,
        // leaving the tag free for other code.
        this.chatRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty so that a pass of executeBindings is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the single bit 0x1; any nonzero value
                // counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // on this call.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means an invalidateAll that
            // arrives after this point is kept for the next pass, not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

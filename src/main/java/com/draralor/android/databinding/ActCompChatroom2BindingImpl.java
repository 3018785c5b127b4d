/*
 * Binds a competition chat-room screen whose root is a ConstraintLayout and which has no bound
 * variables. mapBindings fills 49 slots, 1 from a view tag and the rest from view ids. The slots
 * are cast and passed to ActCompChatroom2Binding, and the root and content layouts are also kept
 * here. invalidateAll marks one pending pass, and executeBindings just clears that mark.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.ui.chat.view.PrivateChatView;
import com.draralor.android.view.AvatarChatMicView;
import com.draralor.android.view.CompChatGuestView;
import com.draralor.android.view.ShowTimeView;

public class ActCompChatroom2BindingImpl extends ActCompChatroom2Binding {

    /**
     * Null, so the layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 2 through 48 by view id. The ConstraintLayout root and the RelativeLayout
     * content view are not listed, so mapBindings takes slots 0 and 1 from view tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This map names eight ids and assigns slots 41 to 48 to them. For example, the view with
        // id roomTimeCountDown is stored in slot 47 and cast to ShowTimeView.
        sViewsWithIds.put(com.draralor.android.R.id.enterCompAnchor, 41);
        sViewsWithIds.put(com.draralor.android.R.id.flMicOption, 42);
        sViewsWithIds.put(com.draralor.android.R.id.guestMicView, 43);
        sViewsWithIds.put(com.draralor.android.R.id.hostMicView, 44);
        sViewsWithIds.put(com.draralor.android.R.id.micButton, 45);
        sViewsWithIds.put(com.draralor.android.R.id.recyclerView, 46);
        sViewsWithIds.put(com.draralor.android.R.id.roomTimeCountDown, 47);
        sViewsWithIds.put(com.draralor.android.R.id.tvJoinRoom, 48);
        sViewsWithIds.put(2131296891, 2);
        sViewsWithIds.put(2131296685, 3);
        sViewsWithIds.put(2131297818, 4);
        sViewsWithIds.put(2131297716, 5);
        sViewsWithIds.put(2131297474, 6);
        sViewsWithIds.put(2131296728, 7);
        sViewsWithIds.put(2131296746, 8);
        sViewsWithIds.put(2131297823, 9);
        sViewsWithIds.put(2131296788, 10);
        sViewsWithIds.put(2131297864, 11);
        sViewsWithIds.put(2131296621, 12);
        sViewsWithIds.put(2131297335, 13);
        sViewsWithIds.put(2131297890, 14);
        sViewsWithIds.put(2131297383, 15);
        sViewsWithIds.put(2131297402, 16);
        sViewsWithIds.put(2131296677, 17);
        sViewsWithIds.put(2131296676, 18);
        sViewsWithIds.put(2131296873, 19);
        sViewsWithIds.put(2131297682, 20);
        sViewsWithIds.put(2131296867, 21);
        sViewsWithIds.put(2131296570, 22);
        sViewsWithIds.put(2131296772, 23);
        sViewsWithIds.put(2131297831, 24);
        sViewsWithIds.put(2131297741, 25);
        sViewsWithIds.put(2131296566, 26);
        sViewsWithIds.put(2131297770, 27);
        sViewsWithIds.put(2131297126, 28);
        sViewsWithIds.put(2131296567, 29);
        sViewsWithIds.put(2131296725, 30);
        sViewsWithIds.put(2131296883, 31);
        sViewsWithIds.put(2131296520, 32);
        sViewsWithIds.put(2131296768, 33);
        sViewsWithIds.put(2131296767, 34);
        sViewsWithIds.put(2131296569, 35);
        sViewsWithIds.put(2131297838, 36);
        sViewsWithIds.put(2131297127, 37);
        sViewsWithIds.put(2131296921, 38);
        sViewsWithIds.put(2131297463, 39);
        sViewsWithIds.put(2131297465, 40);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Comes from slot 1 and is held only here. The superclass separately receives slot 1 as a
     * RelativeLayout argument.
     */
    @NonNull
    private final RelativeLayout contentLayout;

    public ActCompChatroom2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is one more than slot 48, the largest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from the sibling chat bindings. For example, the EditText here comes from
     * slot 32 and the first guest view from slot 12, so casts cannot be copied between these
     * classes.
     */
    public ActCompChatroom2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, consistent with the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[32]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[42]
            , (FrameLayout) bindings[43]
            , (CompChatGuestView) bindings[12]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (ImageView) bindings[3]
            , (ImageView) bindings[30]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[34]
            , (ImageView) bindings[33]
            , (ImageView) bindings[23]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[31]
            , (View) bindings[2]
            , (LinearLayout) bindings[38]
            , (View) bindings[28]
            , (PrivateChatView) bindings[37]
            , (AvatarChatMicView) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (AppCompatSeekBar) bindings[39]
            , (AppCompatSeekBar) bindings[40]
            , (ShowTimeView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[36]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (android.view.View) bindings[41]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.draralor.android.view.ShowTimeView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.contentLayout = (RelativeLayout) bindings[1];
        // Drops the tags mapBindings used to locate slots 0 and 1 once those views have been
        // assigned.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so the library can retrieve it from that view.
        setRootTag(root);
        // The flag goes from all ones to 1 and a rebind is scheduled, which executeBindings will
        // clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes here and in executeBindings share this lock, so one cannot interleave with
        // the other.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so any field change is reported as unhandled with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, because no binding expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the host-and-guests panel. It maps the inflated tree into a 10-slot array
 * once and casts each slot into the base constructor. It binds no variables, so its state is a
 * single dirty flag: set on construction and by invalidateAll, cleared by executeBindings.
 */
package com.draralor.android.databinding;

import android.view.View;

public class ChatHostAndGuestViewBindingImpl extends ChatHostAndGuestViewBinding {
	@androidx.annotation.Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	// view ids mapped to their index in the bindings array
	static {
        // hostMic takes slot 9, after the eight ids that follow. The array size of 10 passed to
        // mapBindings must stay one larger than the highest slot, so that bindings[9] exists.
        sViewsWithIds.put(com.draralor.android.R.id.hostMic, 9);
		sViewsWithIds.put(2131297488, 1);
		sViewsWithIds.put(2131296715, 2);
		sViewsWithIds.put(2131296716, 3);
		sViewsWithIds.put(2131297713, 4);
		sViewsWithIds.put(2131297712, 5);
		sViewsWithIds.put(2131296992, 6);
		sViewsWithIds.put(2131296993, 7);
		sViewsWithIds.put(2131296994, 8);
	}

	@androidx.annotation.NonNull
	public final android.widget.LinearLayout rootLayout;

	/**
	 * Starts at -1 and becomes 1 once the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public ChatHostAndGuestViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public ChatHostAndGuestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts are by slot and must agree with the id table. For example, slot 1 is the WaveView,
		// slots 6 to 8 are the three mic views, and slot 9 is hostMic.
		super(bindingComponent, root, 0
				, (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
				, (android.widget.ImageView) bindings[3], (com.draralor.android.view.AvatarChatMicView) bindings[6]
				, (com.draralor.android.view.AvatarChatMicView) bindings[7], (com.draralor.android.view.AvatarChatMicView) bindings[8]
				, (com.draralor.android.view.WaveView) bindings[1], (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Clears the root layout's tag, then tags root so that ViewDataBinding can find this
		// binding from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The lock guards dirtyFlags against hasPendingBindings and executeBindings.
			// requestRebind runs outside the lock.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}

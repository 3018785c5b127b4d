/*
 * Concrete binding for the two-mic host panel. It builds an 8-slot view array from the inflated
 * tree and casts each slot into the base constructor. Only a dirty flag is kept, because no
 * variables are bound: construction and invalidateAll set it, and executeBindings clears it.
 */
package com.draralor.android.databinding;

import android.view.View;

public class ChatUnionHostAndGuestViewBindingImpl extends ChatUnionHostAndGuestViewBinding {
	@androidx.annotation.Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	// view ids mapped to their index in the bindings array
	static {
		// Slots 1 to 7 hold the id-mapped views and slot 0 is the root. This table and the casts
		// below must use the same indices.
		sViewsWithIds.put(2131297488, 1);
		sViewsWithIds.put(2131296715, 2);
		sViewsWithIds.put(2131296716, 3);
		sViewsWithIds.put(2131297713, 4);
		sViewsWithIds.put(2131297712, 5);
		sViewsWithIds.put(2131296992, 6);
		sViewsWithIds.put(2131296993, 7);
	}

	@androidx.annotation.NonNull
	public final android.widget.LinearLayout rootLayout;

	/**
	 * Starts at -1 and is narrowed to 1 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public ChatUnionHostAndGuestViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// 8 is the array length: the root plus the seven id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public ChatUnionHostAndGuestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 holds the WaveView and slots 6 and 7 the two mic views, matching their positions
		// in the id table.
		super(bindingComponent, root, 0
				, (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
				, (android.widget.ImageView) bindings[3], (com.draralor.android.view.AvatarChatMicView) bindings[6]
				, (com.draralor.android.view.AvatarChatMicView) bindings[7]
				, (com.draralor.android.view.WaveView) bindings[1], (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[4]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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

/*
 * Concrete binding for the item row. It fills a 4-slot array from the inflated tree, with the root
 * in slot 0 and three id-mapped views after it, and passes it by index to the base constructor. It
 * binds no data; its only state is a dirty flag, set on construction and cleared by
 * executeBindings.
 */
package com.draralor.android.databinding;

import android.view.View;

public class CompJoinuserItemViewBindingImpl extends CompJoinuserItemViewBinding {
	@androidx.annotation.Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	// view ids mapped to their index in the bindings array
	static {
		// Slots 1 to 3 are the avatar, the icon and the name label, in the order the constructor
		// casts them.
		sViewsWithIds.put(2131296682, 1);
		sViewsWithIds.put(2131296711, 2);
		sViewsWithIds.put(2131297760, 3);
	}

	public long dirtyFlags = -1L;

	public CompJoinuserItemViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// 4 is the array length: the root plus the three id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public CompJoinuserItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
				, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]
				, (android.widget.LinearLayout) bindings[0]
		);
		// rootLayout was just assigned by the base constructor from bindings[0]. This line must
		// therefore come after super.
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

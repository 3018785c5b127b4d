/*
 * Concrete binding for the account layout. It walks the inflated view tree once, collects the root
 * and every id-mapped view into an 18-slot array, and passes them to the base constructor by slot
 * index. No variables or observable fields are bound, so the only behaviour is the dirty-flag
 * cycle: construction marks the binding dirty and requests a rebind, and executeBindings just
 * clears the flag.
 */
package com.draralor.android.databinding;

import android.view.View;

public class BindAccountViewBindingImpl extends BindAccountViewBinding {
	@androidx.annotation.Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	// view ids mapped to their index in the bindings array
	static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slots 1 to 17 must match the indices cast in the three-argument constructor; for
        // example, llLevel's id goes to 17 and is read back as bindings[17].
        sViewsWithIds.put(com.draralor.android.R.id.llLevel, 17);
		sViewsWithIds.put(2131297527, 1);
		sViewsWithIds.put(2131297665, 2);
		sViewsWithIds.put(2131296906, 3);
		sViewsWithIds.put(2131296924, 4);
		sViewsWithIds.put(2131296877, 5);
		sViewsWithIds.put(2131297791, 6);
		sViewsWithIds.put(2131296527, 7);
		sViewsWithIds.put(2131296704, 8);
		sViewsWithIds.put(2131296898, 9);
		sViewsWithIds.put(2131296528, 10);
		sViewsWithIds.put(2131296705, 11);
		sViewsWithIds.put(2131296904, 12);
		sViewsWithIds.put(2131297782, 13);
		sViewsWithIds.put(2131296888, 14);
		sViewsWithIds.put(2131297728, 15);
		sViewsWithIds.put(2131297434, 16);
	}

	@androidx.annotation.NonNull
	public final android.widget.RelativeLayout rootLayout;

	/**
	 * Starts at -1, so every bit is set before the constructor finishes. invalidateAll then
	 * narrows it to bit 0, and executeBindings clears it to 0.
	 */
	public long dirtyFlags = -1L;

	public BindAccountViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// The 18 passed here is the array length: the root plus the 17 id-mapped views. It must
		// stay greater than the highest slot used.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	public BindAccountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[10]
				, (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[11]
				, (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[14]
				, (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[12]
				, (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4]
				, (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.LinearLayout) bindings[1]
				, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[15]
				, (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
		);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// The root's tag is cleared before setRootTag stores this binding on root. ViewDataBinding
		// can then find the binding again from the view.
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
			// Any nonzero value counts as pending, including the initial -1 and the 1 set by
			// invalidateAll. Only executeBindings brings it back to 0.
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

/*
 * Holds a title label, a separator and four CompProgressItemView rows from one layout. The first
 * row is reachable under two field names.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.CompProgressItemView;

public abstract class CompProgreesViewBinding extends ViewDataBinding {
	@NonNull
	public final TextView textView;

	@NonNull
	public final View separatorView;

	@NonNull
	public final CompProgressItemView firstProgressItemView;

	/** The first row under the name MyCreateRoomDetailAct reads. */
	@NonNull
	public final CompProgressItemView item1;

	@NonNull
	public final CompProgressItemView secondProgressItemView;

	@NonNull
	public final CompProgressItemView thirdProgressItemView;

	@NonNull
	public final CompProgressItemView fourthProgressItemView;

	public CompProgreesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleTv, View viewLine, CompProgressItemView item1Layout,
			CompProgressItemView item2Layout, CompProgressItemView item3Layout,
			CompProgressItemView item4Layout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = titleTv;
		this.separatorView = viewLine;
		this.firstProgressItemView = item1Layout;
		// item1 and firstProgressItemView refer to the same item1Layout instance. A change made
		// through either name affects one view.
		this.item1 = item1Layout;
		this.secondProgressItemView = item2Layout;
		this.thirdProgressItemView = item3Layout;
		// item4Layout is the last argument, so rows are assigned in the same order they appear in
		// the parameter list.
		this.fourthProgressItemView = item4Layout;
	}
}

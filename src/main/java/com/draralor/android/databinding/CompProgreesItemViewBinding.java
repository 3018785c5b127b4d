/*
 * Holds one progress row's views: a progress view and two labels. A subclass passes them in by
 * position.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompProgreesItemViewBinding extends ViewDataBinding {
	@NonNull
	public final View progressView;

	@NonNull
	public final TextView firstTextView;

	@NonNull
	public final TextView secondTextView;

	public CompProgreesItemViewBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView imageView, View viewTv, TextView titleTv,
			TextView coinTv) {
		super(_bindingComponent, _root, _localFieldCount);
		// viewTv is stored as progressView, and titleTv and coinTv become firstTextView and
		// secondTextView.
		this.progressView = viewTv;
		this.firstTextView = titleTv;
		this.secondTextView = coinTv;
	}
}

package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.CompProgressItemView;

/**
 * Holds a title, a separator and four progress rows.
 */
public abstract class CompProgreesViewBinding extends ViewDataBinding {
	@NonNull
	public final TextView textView;

	@NonNull
	public final View separatorView;

	@NonNull
	public final CompProgressItemView firstProgressItemView;

	@NonNull
	public final CompProgressItemView secondProgressItemView;

	@NonNull
	public final CompProgressItemView thirdProgressItemView;

	@NonNull
	public final CompProgressItemView fourthProgressItemView;

	/**
	 * item1 to secondProgressItemView become firstProgressItemView to fourthProgressItemView in
	 * argument order. textView becomes textView and separatorView becomes separatorView.
	 */
    @androidx.annotation.NonNull
    public final com.draralor.android.view.CompProgressItemView thirdProgressItemView;

	public CompProgreesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView textView, View separatorView, CompProgressItemView item1,
			CompProgressItemView firstProgressItemView, CompProgressItemView fourthProgressItemView,
			CompProgressItemView secondProgressItemView, com.draralor.android.view.CompProgressItemView thirdProgressItemView) {
		super(_bindingComponent, _root, _localFieldCount);
        this.thirdProgressItemView = thirdProgressItemView;
		this.textView = textView;
		this.separatorView = separatorView;
		this.firstProgressItemView = item1;
		this.secondProgressItemView = firstProgressItemView;
		this.thirdProgressItemView = fourthProgressItemView;
		this.fourthProgressItemView = secondProgressItemView;
	}
}

/*
 * Holds the views of a dialog layout for direct access: an image, a name label, two more labels, a
 * description and a function label.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BuyFrameDialogBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView tvFrameName;

	@NonNull
	public final TextView secondTextView;

	@NonNull
	public final TextView thirdTextView;

	@NonNull
	public final TextView tvFrameDesc;

	@NonNull
	public final TextView tvFunc;

	/**
	 * typeTv and dateTv become secondTextView and thirdTextView.
	 */
	public BuyFrameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CircleImageView frameIv, ImageView imageView, TextView tvFrameName, TextView typeTv,
			TextView dateTv, TextView tvFrameDesc, TextView tvFunc) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.tvFrameName = tvFrameName;
		this.secondTextView = typeTv;
		this.thirdTextView = dateTv;
		this.tvFrameDesc = tvFrameDesc;
		// tvFunc is the last argument. A subclass passing views by position must follow this
		// seven-view order, which starts with the CircleImageView.
		this.tvFunc = tvFunc;
	}
}

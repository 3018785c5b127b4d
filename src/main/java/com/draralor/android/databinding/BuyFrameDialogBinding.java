package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the image and three text views of the buy-frame dialog.
 */
public abstract class BuyFrameDialogBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView firstTextView;

	@NonNull
	public final TextView secondTextView;

	@NonNull
	public final TextView thirdTextView;

	/**
	 * tvFrameName, typeTv and dateTv become firstTextView, secondTextView and thirdTextView, in that
	 * order.
	 */
	public BuyFrameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CircleImageView frameIv, ImageView imageView, TextView tvFrameName, TextView typeTv,
			TextView dateTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.firstTextView = tvFrameName;
		this.secondTextView = typeTv;
		this.thirdTextView = dateTv;
	}
}

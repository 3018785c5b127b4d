/*
 * Holds an item row's round avatar, icon, name label and its LinearLayout root. Code can then
 * reach the row container through the same binding as its children.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CompJoinuserItemViewBinding extends ViewDataBinding {
	@NonNull
	public final CircleImageView avatarImage;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView tvName;

	/**
	 * rootLayout is declared here rather than in the subclass. The subclass receives it from slot
	 * 0 and reads it after super returns.
	 */
	@NonNull
	public final LinearLayout rootLayout;

	public CompJoinuserItemViewBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CircleImageView avatarImage, ImageView imageView,
			TextView nameTv, LinearLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.imageView = imageView;
		this.tvName = nameTv;
		this.rootLayout = rootLayout;
	}
}

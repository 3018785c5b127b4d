package com.draralor.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a frame, avatar, icon, wave view and two text views for a chat guest.
 */
public abstract class CompChatGuestViewBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	public final CircleImageView avatarImage;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final WaveView waveView;

	@NonNull
	public final TextView firstTextView;

	@NonNull
	public final TextView secondTextView;

	/**
	 * nameTv becomes firstTextView and statusTv becomes secondTextView. Argument order must match
	 * what callers pass.
	 */
	public CompChatGuestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout frameLayout, CircleImageView avatarImage, ImageView imageView,
			WaveView waveView, TextView nameTv, TextView statusTv, TextView stateTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
		this.avatarImage = avatarImage;
		this.imageView = imageView;
		this.waveView = waveView;
		this.firstTextView = nameTv;
		this.secondTextView = statusTv;
	}
}

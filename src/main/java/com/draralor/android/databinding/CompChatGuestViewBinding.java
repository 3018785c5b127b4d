/*
 * Holds the views of a guest slot: a FrameLayout, a round avatar, an icon, a WaveView, a name
 * label and a countdown label. A subclass passes them by position, and the constructor copies them
 * into same-named fields.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CompChatGuestViewBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout fMicKick;

	@NonNull
	public final CircleImageView ivAvatar;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final WaveView waveView;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvCountDown;

	public CompChatGuestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout fMicKick, CircleImageView ivAvatar, ImageView imageView,
			WaveView waveView, TextView tvName, TextView tvCountDown, TextView stateTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fMicKick = fMicKick;
		this.ivAvatar = ivAvatar;
		this.imageView = imageView;
		this.waveView = waveView;
		this.tvName = tvName;
		// tvCountDown is the sixth view argument. Swapping TextView arguments would store the
		// wrong view without any error, because the types match.
		this.tvCountDown = tvCountDown;
	}
}

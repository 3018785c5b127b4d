/*
 * Exposes a host panel with two AvatarChatMicView slots instead of three, and no hostMic view. The
 * other fields are the round host avatar, an icon, a WaveView and two labels, filled by position
 * from the constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.AvatarChatMicView;
import com.draralor.android.view.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatUnionHostAndGuestViewBinding extends ViewDataBinding {
	@NonNull
	public final CircleImageView ivHostAvatar;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final AvatarChatMicView micView1;

	@NonNull
	public final AvatarChatMicView micView2;

	@NonNull
	public final WaveView waveView;

	@NonNull
	public final TextView tvHostName;

	@NonNull
	public final TextView tvHostRole;

	/**
	 * Mapping by position: avatarImage1 and avatarImage2 become micView1 and micView2, titleTv
	 * becomes tvHostName, and top2Tv becomes tvHostRole.
	 */
	public ChatUnionHostAndGuestViewBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CircleImageView ivHostAvatar, ImageView imageView, AvatarChatMicView avatarImage1,
			AvatarChatMicView avatarImage2, WaveView waveView, TextView titleTv,
			TextView top2Tv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivHostAvatar = ivHostAvatar;
		this.imageView = imageView;
		this.micView1 = avatarImage1;
		this.micView2 = avatarImage2;
		this.waveView = waveView;
		this.tvHostName = titleTv;
		this.tvHostRole = top2Tv;
	}
}

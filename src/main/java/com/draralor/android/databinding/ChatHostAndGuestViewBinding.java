/*
 * Exposes the views of a host-and-guests panel: the host's round avatar, an icon, three
 * AvatarChatMicView slots, a WaveView, two labels and the hostMic view. A subclass finds them and
 * passes them by position, and the constructor maps the argument names onto the field names.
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

public abstract class ChatHostAndGuestViewBinding extends ViewDataBinding {
	@NonNull
	public final CircleImageView ivHostAvatar;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final AvatarChatMicView micView1;

	@NonNull
	public final AvatarChatMicView micView2;

	@NonNull
	public final AvatarChatMicView micView3;

	@NonNull
	public final WaveView waveView;

	@NonNull
	public final TextView tvHostName;

	@NonNull
	public final TextView tvHostRole;

    @androidx.annotation.NonNull
    public final android.view.View hostMic;

	/**
	 * Arguments map by position: avatarImage1 to avatarImage3 become micView1 to micView3, titleTv
	 * becomes tvHostName, and top2Tv becomes tvHostRole.
	 */
	public ChatHostAndGuestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CircleImageView ivHostAvatar, ImageView imageView, AvatarChatMicView avatarImage1,
			AvatarChatMicView avatarImage2, AvatarChatMicView avatarImage3, WaveView waveView,
			TextView titleTv, TextView top2Tv, android.view.View hostMic) {
		super(_bindingComponent, _root, _localFieldCount);
        // hostMic is the last argument but is assigned first. The assignment order has no effect,
        // because the fields are independent of one another.
        this.hostMic = hostMic;
		this.ivHostAvatar = ivHostAvatar;
		this.imageView = imageView;
		this.micView1 = avatarImage1;
		this.micView2 = avatarImage2;
		this.micView3 = avatarImage3;
		this.waveView = waveView;
		this.tvHostName = titleTv;
		this.tvHostRole = top2Tv;
	}
}

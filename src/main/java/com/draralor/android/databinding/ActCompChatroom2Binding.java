/*
 * Exposes the views of a competition chat-room screen as public final fields, so code that uses
 * the screen reads each view directly. The constructor takes all views as individual arguments and
 * assigns each to its matching field once. It forwards only the component, root and local field
 * count to ViewDataBinding. The final fields keep the views fixed for the binding's lifetime. With
 * six FrameLayouts, three RecyclerViews and many ImageViews and TextViews among the arguments, the
 * compiler cannot catch a wrong order.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draralor.android.ui.chat.view.PrivateChatView;
import com.draralor.android.view.AvatarChatMicView;
import com.draralor.android.view.CompChatGuestView;
import com.draralor.android.view.ShowTimeView;

/**
 * Binding for layout act_comp_chatroom2: the views its users read.
 */
public abstract class ActCompChatroom2Binding extends ViewDataBinding {
    /**
     * Typed as ConstraintLayout, so ConstraintLayout methods are available without casting.
     */
    @NonNull
    public final ConstraintLayout chatRoot;
    @NonNull
    public final EditText edInput;
    @NonNull
    public final FrameLayout fGift;
    @NonNull
    public final FrameLayout fMic;
    /**
     * fGift, fMic, flMicOption, guestMicView, fSendText and fSound are all FrameLayouts, so the
     * compiler would not catch a swap between any of them.
     */
    @NonNull
    public final FrameLayout flMicOption;
    @NonNull
    public final FrameLayout guestMicView;
    /**
     * The only CompChatGuestView here, so its argument position is checked by type.
     */
    @NonNull
    public final CompChatGuestView guestView;
    @NonNull
    public final ImageView ivAddRoomTime;
    @NonNull
    public final ImageView ivAddTalkTime;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView view8;
    @NonNull
    public final ImageView ivSound;
    @NonNull
    public final ImageView view33;
    @NonNull
    public final ImageView view23;
    @NonNull
    public final ImageView ivVolumeOption;
    @NonNull
    public final LinearLayout view21;
    @NonNull
    public final LinearLayout llEnterComp;
    @NonNull
    public final LinearLayout llInput;
    /**
     * A plain View, so only View methods are usable without a cast.
     */
    @NonNull
    public final View llMarquee;
    @NonNull
    public final LinearLayout llVolumeOption;
    @NonNull
    public final View privateChatNewMsgTip;
    @NonNull
    public final PrivateChatView privateChatView;
    /**
     * The only AvatarChatMicView field, so this argument is type-checked against its slot.
     */
    @NonNull
    public final AvatarChatMicView refereeView;
    @NonNull
    public final RelativeLayout view1;
    /**
     * rvChat, rvJoinUser and recyclerView are all RecyclerViews, so only their argument positions
     * keep them apart.
     */
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final RecyclerView rvJoinUser;
    /**
     * The two seek bars share a type and are adjacent arguments, so their order alone decides
     * which field gets which.
     */
    @NonNull
    public final AppCompatSeekBar seekBarMusicVolume;
    @NonNull
    public final AppCompatSeekBar seekBarTalkVolume;
    /**
     * tipDialog and roomTimeCountDown are both ShowTimeView, so a swap of their arguments would
     * compile.
     */
    @NonNull
    public final ShowTimeView tipDialog;
    @NonNull
    public final TextView tvEnterCompCountDown;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvMicOption;
    @NonNull
    public final TextView tvOpenPrivateChatView;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvRoomTime;
    @NonNull
    public final TextView tvSaySomething;
    @NonNull
    public final TextView view36;
    @NonNull
    public final TextView tvTimeTip;
    @NonNull
    public final TextView view14;
    /**
     * This field and the seven after it use fully qualified names and are the last eight
     * constructor arguments, coming after view14.
     */
    @androidx.annotation.NonNull
    public final android.view.View enterCompAnchor;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fSendText;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fSound;
    /**
     * Declared as a plain View like enterCompAnchor, so anything beyond View methods needs a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View hostMicView;
    @androidx.annotation.NonNull
    public final android.widget.TextView micButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.draralor.android.view.ShowTimeView roomTimeCountDown;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvJoinRoom;

    /**
     * Every parameter is stored in the field with the same name. Callers must pass them in this
     * order, because same-typed parameters, including the trailing FrameLayouts and TextViews, are
     * interchangeable to the compiler.
     */
    public ActCompChatroom2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout chatRoot
        , EditText edInput
        , FrameLayout fGift
        , FrameLayout fMic
        , FrameLayout flMicOption
        , FrameLayout guestMicView
        , CompChatGuestView guestView
        , ImageView ivAddRoomTime
        , ImageView ivAddTalkTime
        , ImageView ivBack
        , ImageView ivMusic
        , ImageView ivMute
        , ImageView view8
        , ImageView ivSound
        , ImageView view33
        , ImageView view23
        , ImageView ivVolumeOption
        , LinearLayout view21
        , LinearLayout llEnterComp
        , LinearLayout llInput
        , View llMarquee
        , LinearLayout llVolumeOption
        , View privateChatNewMsgTip
        , PrivateChatView privateChatView
        , AvatarChatMicView refereeView
        , RelativeLayout view1
        , RecyclerView rvChat
        , RecyclerView rvJoinUser
        , AppCompatSeekBar seekBarMusicVolume
        , AppCompatSeekBar seekBarTalkVolume
        , ShowTimeView tipDialog
        , TextView tvEnterCompCountDown
        , TextView tvId
        , TextView tvMicOption
        , TextView tvOpenPrivateChatView
        , TextView tvRoomName
        , TextView tvRoomTime
        , TextView tvSaySomething
        , TextView view36
        , TextView tvTimeTip
        , TextView view14
    , android.view.View enterCompAnchor, android.widget.FrameLayout fSendText, android.widget.FrameLayout fSound, android.view.View hostMicView, android.widget.TextView micButton, androidx.recyclerview.widget.RecyclerView recyclerView, com.draralor.android.view.ShowTimeView roomTimeCountDown, android.widget.TextView tvJoinRoom) {
        // Only the component, root and field count go to ViewDataBinding. The views are held
        // solely in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The eight trailing arguments are stored first. Each is an independent final-field write,
        // so the order does not affect the result.
        this.enterCompAnchor = enterCompAnchor;
        this.fSendText = fSendText;
        this.fSound = fSound;
        this.hostMicView = hostMicView;
        this.micButton = micButton;
        this.recyclerView = recyclerView;
        this.roomTimeCountDown = roomTimeCountDown;
        this.tvJoinRoom = tvJoinRoom;
        this.chatRoot = chatRoot;
        this.edInput = edInput;
        this.fGift = fGift;
        this.fMic = fMic;
        this.flMicOption = flMicOption;
        this.guestMicView = guestMicView;
        this.guestView = guestView;
        this.ivAddRoomTime = ivAddRoomTime;
        this.ivAddTalkTime = ivAddTalkTime;
        this.ivBack = ivBack;
        this.ivMusic = ivMusic;
        this.ivMute = ivMute;
        this.view8 = view8;
        this.ivSound = ivSound;
        this.view33 = view33;
        this.view23 = view23;
        this.ivVolumeOption = ivVolumeOption;
        this.view21 = view21;
        this.llEnterComp = llEnterComp;
        this.llInput = llInput;
        this.llMarquee = llMarquee;
        this.llVolumeOption = llVolumeOption;
        this.privateChatNewMsgTip = privateChatNewMsgTip;
        this.privateChatView = privateChatView;
        this.refereeView = refereeView;
        this.view1 = view1;
        this.rvChat = rvChat;
        this.rvJoinUser = rvJoinUser;
        this.seekBarMusicVolume = seekBarMusicVolume;
        this.seekBarTalkVolume = seekBarTalkVolume;
        this.tipDialog = tipDialog;
        this.tvEnterCompCountDown = tvEnterCompCountDown;
        this.tvId = tvId;
        this.tvMicOption = tvMicOption;
        this.tvOpenPrivateChatView = tvOpenPrivateChatView;
        this.tvRoomName = tvRoomName;
        this.tvRoomTime = tvRoomTime;
        this.tvSaySomething = tvSaySomething;
        this.view36 = view36;
        this.tvTimeTip = tvTimeTip;
        this.view14 = view14;
    }
}

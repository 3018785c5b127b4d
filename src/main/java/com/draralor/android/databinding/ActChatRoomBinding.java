/*
 * Holds direct references to the views of a chat-room screen as public final fields, so callers
 * reach each view without a lookup by id. The constructor receives every view as its own argument
 * and stores it once, then passes only the component, root and local field count to
 * ViewDataBinding. The fields can't be reassigned later, so the set of views is fixed for the
 * binding's lifetime. Several fields share a type, and the compiler won't catch two same-typed
 * arguments given in the wrong order.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draralor.android.ui.chat.view.ChatRightSideView;
import com.draralor.android.ui.chat.view.MyRelativeLayout;
import com.draralor.android.ui.chat.view.PrivateChatView;
import com.draralor.android.view.ChatHostAndGuestView;
import com.draralor.android.view.ChatJoinUserView;

/**
 * Binding for layout act_chat_room: the views its users read.
 */
public abstract class ActChatRoomBinding extends ViewDataBinding {
    /**
     * Typed as the custom MyRelativeLayout, so its own methods can be called without a cast.
     */
    @NonNull
    public final MyRelativeLayout chatRoot;
    @NonNull
    public final EditText edInput;
    @NonNull
    public final FrameLayout fGift;
    @NonNull
    public final FrameLayout fMic;
    @NonNull
    public final FrameLayout fSendText;
    @NonNull
    public final FrameLayout fSound;
    /**
     * A ChatHostAndGuestView, the only field of that type here.
     */
    @NonNull
    public final ChatHostAndGuestView hostAndMicView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final ImageView ivNetDelay;
    @NonNull
    public final ImageView ivNewMessage;
    @NonNull
    public final ImageView ivOpenOrCloseRightSideView;
    @NonNull
    public final ImageView ivRoomOptions;
    @NonNull
    public final ImageView ivSound;
    @NonNull
    public final ImageView view35;
    @NonNull
    public final ImageView view29;
    @NonNull
    public final ImageView ivVolumeOption;
    /**
     * Shares the ChatJoinUserView type with bottomPanel and compListView, so the compiler can't
     * tell these three arguments apart if they are swapped.
     */
    @NonNull
    public final ChatJoinUserView view18;
    @NonNull
    public final LinearLayout view21;
    @NonNull
    public final LinearLayout llInput;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View llMarquee;
    @NonNull
    public final LinearLayout llVolumeOption;
    @NonNull
    public final View privateChatNewMsgTip;
    @NonNull
    public final PrivateChatView privateChatView;
    @NonNull
    public final View redDot;
    @NonNull
    public final ChatRightSideView rightSideView;
    @NonNull
    public final RelativeLayout view1;
    /**
     * Both rvChat and rvMessages are RecyclerViews; their arguments are separated in the list, but
     * a swap still compiles.
     */
    @NonNull
    public final RecyclerView rvChat;
    /**
     * seekBarMusicVolume and seekBarTalkVolume have the same type and sit next to each other in
     * the argument list, so their order is the only thing that keeps them apart.
     */
    @NonNull
    public final AppCompatSeekBar seekBarMusicVolume;
    @NonNull
    public final AppCompatSeekBar seekBarTalkVolume;
    @NonNull
    public final TextView tvComp;
    @NonNull
    public final TextView view23;
    @NonNull
    public final TextView tvDeleteAllRoom;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvMicOption;
    @NonNull
    public final TextView tvNetDelay;
    @NonNull
    public final TextView tvOpenPrivateChatView;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvSaySomething;
    @NonNull
    public final TextView view38;
    @NonNull
    public final TextView tvWelcome;
    /**
     * This field and the three after it use fully qualified type names. They are taken as the last
     * four constructor arguments, after tvWelcome.
     */
    @androidx.annotation.NonNull
    public final com.draralor.android.view.ChatJoinUserView bottomPanel;
    @androidx.annotation.NonNull
    public final com.draralor.android.view.ChatJoinUserView compListView;
    /**
     * A plain View, unlike the typed custom views above, so callers need a cast to use anything
     * beyond View methods.
     */
    @androidx.annotation.NonNull
    public final android.view.View micSeatView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessages;

    /**
     * Each argument fills the field of the same name. Callers must follow this exact order,
     * because the many ImageView and TextView arguments are interchangeable to the compiler.
     */
    public ActChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyRelativeLayout chatRoot
        , EditText edInput
        , FrameLayout fGift
        , FrameLayout fMic
        , FrameLayout fSendText
        , FrameLayout fSound
        , ChatHostAndGuestView hostAndMicView
        , ImageView ivBack
        , ImageView ivBg
        , ImageView ivFollow
        , ImageView ivMic
        , ImageView ivMusic
        , ImageView ivNetDelay
        , ImageView ivNewMessage
        , ImageView ivOpenOrCloseRightSideView
        , ImageView ivRoomOptions
        , ImageView ivSound
        , ImageView view35
        , ImageView view29
        , ImageView ivVolumeOption
        , ChatJoinUserView view18
        , LinearLayout view21
        , LinearLayout llInput
        , View llMarquee
        , LinearLayout llVolumeOption
        , View privateChatNewMsgTip
        , PrivateChatView privateChatView
        , View redDot
        , ChatRightSideView rightSideView
        , RelativeLayout view1
        , RecyclerView rvChat
        , AppCompatSeekBar seekBarMusicVolume
        , AppCompatSeekBar seekBarTalkVolume
        , TextView tvComp
        , TextView view23
        , TextView tvDeleteAllRoom
        , TextView tvId
        , TextView tvMicOption
        , TextView tvNetDelay
        , TextView tvOpenPrivateChatView
        , TextView tvRank
        , TextView tvRoomName
        , TextView tvSaySomething
        , TextView view38
        , TextView tvWelcome
    , com.draralor.android.view.ChatJoinUserView bottomPanel, com.draralor.android.view.ChatJoinUserView compListView, android.view.View micSeatView, androidx.recyclerview.widget.RecyclerView rvMessages) {
        // Only the component, root and field count go to ViewDataBinding. The views are kept
        // solely in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The four trailing arguments are stored first. Each store is an independent write to a
        // final field, so this order has no effect on the result.
        this.bottomPanel = bottomPanel;
        this.compListView = compListView;
        this.micSeatView = micSeatView;
        this.rvMessages = rvMessages;
        this.chatRoot = chatRoot;
        this.edInput = edInput;
        this.fGift = fGift;
        this.fMic = fMic;
        this.fSendText = fSendText;
        this.fSound = fSound;
        this.hostAndMicView = hostAndMicView;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivFollow = ivFollow;
        this.ivMic = ivMic;
        this.ivMusic = ivMusic;
        this.ivNetDelay = ivNetDelay;
        this.ivNewMessage = ivNewMessage;
        this.ivOpenOrCloseRightSideView = ivOpenOrCloseRightSideView;
        this.ivRoomOptions = ivRoomOptions;
        this.ivSound = ivSound;
        this.view35 = view35;
        this.view29 = view29;
        this.ivVolumeOption = ivVolumeOption;
        this.view18 = view18;
        this.view21 = view21;
        this.llInput = llInput;
        this.llMarquee = llMarquee;
        this.llVolumeOption = llVolumeOption;
        this.privateChatNewMsgTip = privateChatNewMsgTip;
        this.privateChatView = privateChatView;
        this.redDot = redDot;
        this.rightSideView = rightSideView;
        this.view1 = view1;
        this.rvChat = rvChat;
        this.seekBarMusicVolume = seekBarMusicVolume;
        this.seekBarTalkVolume = seekBarTalkVolume;
        this.tvComp = tvComp;
        this.view23 = view23;
        this.tvDeleteAllRoom = tvDeleteAllRoom;
        this.tvId = tvId;
        this.tvMicOption = tvMicOption;
        this.tvNetDelay = tvNetDelay;
        this.tvOpenPrivateChatView = tvOpenPrivateChatView;
        this.tvRank = tvRank;
        this.tvRoomName = tvRoomName;
        this.tvSaySomething = tvSaySomething;
        this.view38 = view38;
        this.tvWelcome = tvWelcome;
    }
}

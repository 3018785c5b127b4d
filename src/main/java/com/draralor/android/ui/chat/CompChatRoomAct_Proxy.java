/*
 * Connects a CompChatRoomAct to ten named events. Each Observer casts target to CompChatRoomAct
 * without a check and forwards the payload to one handler. Eight keys are also bound in
 * ChatRoomActivity_Proxy, sometimes to handlers with other names. The two exclusive-time keys
 * appear only here, and so do their handlers.
 */
package com.draralor.android.ui.chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.draralor.android.im.kv.MicBean;
import com.draralor.android.im.kv.SpeakBean;
import com.draralor.android.im.message.ExclusiveRoomTimeChangeMessage;
import com.draralor.android.im.message.ExclusiveTalkTimeChangeMessage;
import com.draralor.android.im.message.KickMicMessage;
import com.draralor.android.im.message.MicApplyListChangeMessage;
import com.draralor.android.im.message.RoomMusicChangedMessage;
import com.draralor.android.im.message.SendGiftMessage;
import com.like.livedatabus.EventManager;

import g.m.a.b;

import io.rong.message.TextMessage;

import java.util.List;

/**
 * 代理類---
 */
public final class CompChatRoomAct_Proxy extends b {

    @Override
    public void a(final Object target, LifecycleOwner lifecycleOwner) {
        
        // Here "onReceiveChatRoomMessage" goes to onReceiveMessage, not to a handler of the same
        // name as the key.
        EventManager.e(target, lifecycleOwner, "onReceiveChatRoomMessage" , "", false, new Observer<TextMessage>() {
            @Override
            public void onChanged(TextMessage o) {
                ((CompChatRoomAct) target).onReceiveMessage(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "updateMicConnector" , "", false, new Observer<List<MicBean>>() {
            @Override
            public void onChanged(List<MicBean> o) {
                ((CompChatRoomAct) target).updateMicConnector(o);
            }
        });

        // The apply-list change goes to onMicApplyChanged; there is no separate String tip route
        // in this proxy.
        EventManager.e(target, lifecycleOwner, "micApplyListChangeMsg" , "", false, new Observer<MicApplyListChangeMessage>() {
            @Override
            public void onChanged(MicApplyListChangeMessage o) {
                ((CompChatRoomAct) target).onMicApplyChanged(o);
            }
        });

        // Talk-time and room-time changes arrive on separate keys with separate message types and
        // handlers.
        EventManager.e(target, lifecycleOwner, "notifyUpdateExclusiveTalkTime" , "", false, new Observer<ExclusiveTalkTimeChangeMessage>() {
            @Override
            public void onChanged(ExclusiveTalkTimeChangeMessage o) {
                ((CompChatRoomAct) target).onTalkTimeChanged(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "notifyUpdateExclusiveRoomTime" , "", false, new Observer<ExclusiveRoomTimeChangeMessage>() {
            @Override
            public void onChanged(ExclusiveRoomTimeChangeMessage o) {
                ((CompChatRoomAct) target).onRoomTimeChanged(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "notifyMicKick" , "", false, new Observer<KickMicMessage>() {
            @Override
            public void onChanged(KickMicMessage o) {
                ((CompChatRoomAct) target).onMicKick(o);
            }
        });

        // Private text messages use the same TextMessage type as the chat-room key above but reach
        // their own handler.
        EventManager.e(target, lifecycleOwner, "onReceivePrivateMessage" , "", false, new Observer<TextMessage>() {
            @Override
            public void onChanged(TextMessage o) {
                ((CompChatRoomAct) target).onReceivePrivateMessage(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "notifySendGift" , "", false, new Observer<SendGiftMessage>() {
            @Override
            public void onChanged(SendGiftMessage o) {
                ((CompChatRoomAct) target).onReceiveGift(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "SpeakStateChangeEvent" , "", false, new Observer<SpeakBean>() {
            @Override
            public void onChanged(SpeakBean o) {
                ((CompChatRoomAct) target).onSpeakStateChange(o);
            }
        });

        // The music-change key is bound last here. Its key and handler names match the binding in
        // ChatRoomActivity_Proxy.
        EventManager.e(target, lifecycleOwner, "notifyUpdateMusic" , "", false, new Observer<RoomMusicChangedMessage>() {
            @Override
            public void onChanged(RoomMusicChangedMessage o) {
                ((CompChatRoomAct) target).onMusicChange(o);
            }
        });

    }
}

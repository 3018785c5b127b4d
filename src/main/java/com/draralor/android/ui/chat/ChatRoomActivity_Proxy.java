/*
 * Connects a ChatRoomActivity to fifteen named events. For each key, the override passes
 * EventManager.e the target, its lifecycle owner, an empty string, false and an Observer. That
 * Observer casts target to ChatRoomActivity and forwards the payload to one handler. Every
 * observer casts without a check, so target must be a ChatRoomActivity. Keys and handler names
 * often differ, e.g. "notifySendGift" goes to onReceiveGift, so renaming a handler means editing
 * its line here.
 */
package com.draralor.android.ui.chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.draralor.android.im.kv.MicBean;
import com.draralor.android.im.kv.SpeakBean;
import com.draralor.android.im.message.KickMicMessage;
import com.draralor.android.im.message.MicApplyListChangeMessage;
import com.draralor.android.im.message.MicApplyResultMessage;
import com.draralor.android.im.message.MicInviteMessage;
import com.draralor.android.im.message.RoomInfoChangedMessage;
import com.draralor.android.im.message.RoomMusicChangedMessage;
import com.draralor.android.im.message.RoomRefreshCompMessage;
import com.draralor.android.im.message.SendGiftMessage;
import com.like.livedatabus.EventManager;

import g.m.a.b;
import g.m.a.d;

import io.rong.message.TextMessage;

import java.util.List;

public final class ChatRoomActivity_Proxy extends b {

    @Override
    public void a(final Object target, LifecycleOwner lifecycleOwner) {
        
        // Chat-room and private text messages share the TextMessage type but arrive on separate
        // keys and go to separate handlers.
        EventManager.e(target, lifecycleOwner, "onReceiveChatRoomMessage" , "", false, new Observer<TextMessage>() {
            @Override
            public void onChanged(TextMessage o) {
                ((ChatRoomActivity) target).onReceiveChatRoomMessage(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "onReceivePrivateMessage" , "", false, new Observer<TextMessage>() {
            @Override
            public void onChanged(TextMessage o) {
                ((ChatRoomActivity) target).onReceivePrivateMessage(o);
            }
        });

        // Key "notifyRefreshComp" goes to refreshComp, whose name drops the "notify" prefix.
        EventManager.e(target, lifecycleOwner, "notifyRefreshComp" , "", false, new Observer<RoomRefreshCompMessage>() {
            @Override
            public void onChanged(RoomRefreshCompMessage o) {
                ((ChatRoomActivity) target).refreshComp(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "notifyUpdateMusic" , "", false, new Observer<RoomMusicChangedMessage>() {
            @Override
            public void onChanged(RoomMusicChangedMessage o) {
                ((ChatRoomActivity) target).onMusicChange(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "notifySendGift" , "", false, new Observer<SendGiftMessage>() {
            @Override
            public void onChanged(SendGiftMessage o) {
                ((ChatRoomActivity) target).onReceiveGift(o);
            }
        });

        // The Integer payload of "netDelay" is handed straight to updateNetDelay.
        EventManager.e(target, lifecycleOwner, "netDelay" , "", false, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                ((ChatRoomActivity) target).updateNetDelay(o);
            }
        });

        // Each event carries the whole List<MicBean>, which is passed on as one argument.
        EventManager.e(target, lifecycleOwner, "updateMicConnector" , "", false, new Observer<List<MicBean>>() {
            @Override
            public void onChanged(List<MicBean> o) {
                ((ChatRoomActivity) target).updateMicConnector(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "hostInviteAudGoMic" , "", false, new Observer<MicInviteMessage>() {
            @Override
            public void onChanged(MicInviteMessage o) {
                ((ChatRoomActivity) target).onHostInviteGoMic(o);
            }
        });

        // Mic-apply tips come by two routes: a String on "micApplyKVTip" goes to micApplyTipByKV,
        // and a MicApplyListChangeMessage on the next key goes to micApplyTipByMsg.
        EventManager.e(target, lifecycleOwner, "micApplyKVTip" , "", false, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                ((ChatRoomActivity) target).micApplyTipByKV(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "micApplyListChangeMsg" , "", false, new Observer<MicApplyListChangeMessage>() {
            @Override
            public void onChanged(MicApplyListChangeMessage o) {
                ((ChatRoomActivity) target).micApplyTipByMsg(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "roomInfoChanged" , "", false, new Observer<RoomInfoChangedMessage>() {
            @Override
            public void onChanged(RoomInfoChangedMessage o) {
                ((ChatRoomActivity) target).onRoomInfoChanged(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "notifyMicKick" , "", false, new Observer<KickMicMessage>() {
            @Override
            public void onChanged(KickMicMessage o) {
                ((ChatRoomActivity) target).onMicKick(o);
            }
        });

        // The apply result is a separate key from the apply-list change above and has its own
        // handler.
        EventManager.e(target, lifecycleOwner, "micApplyResult" , "", false, new Observer<MicApplyResultMessage>() {
            @Override
            public void onChanged(MicApplyResultMessage o) {
                ((ChatRoomActivity) target).micApplyResult(o);
            }
        });

        EventManager.e(target, lifecycleOwner, "SpeakStateChangeEvent" , "", false, new Observer<SpeakBean>() {
            @Override
            public void onChanged(SpeakBean o) {
                ((ChatRoomActivity) target).onSpeakStateChange(o);
            }
        });

        // Unlike the other observers, this one checks its payload. refreshIMToken takes no
        // argument, so the d value only triggers the call and a null value is dropped.
        EventManager.e(target, lifecycleOwner, "refresh_IM_token" , "", false, new Observer<d>() {
            @Override
            public void onChanged(d o) {
                if (o != null)
                {
                    ((ChatRoomActivity) target).refreshIMToken();
                }
            }
        });

    }
}

/*
 * Wires fifteen string keys to ChatUnionActivity handlers in one pass through a. Each call gives
 * EventManager.e the same target and owner, a key, an empty string, false and an Observer whose
 * onChanged casts target to ChatUnionActivity and calls one handler. target must therefore be a
 * ChatUnionActivity, or the first delivered event throws ClassCastException. Every payload except
 * the refresh_IM_token event is passed to its handler unchanged, with no null check.
 */
package com.draralor.android.ui.chat.union;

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

public final class ChatUnionActivity_Proxy extends b {
    @Override
    public void a(final Object target, LifecycleOwner owner) {
        // Chat room and private messages share the TextMessage type, so the key string, not the
        // payload type, decides which handler receives a message.
        EventManager.e(target, owner, "onReceiveChatRoomMessage", "", false, new Observer<TextMessage>() {
            @Override
            public void onChanged(TextMessage textMessage) {
                ((ChatUnionActivity) target).onReceiveChatRoomMessage(textMessage);
            }
        });
        EventManager.e(target, owner, "onReceivePrivateMessage", "", false, new Observer<TextMessage>() {
            @Override
            public void onChanged(TextMessage textMessage) {
                ((ChatUnionActivity) target).onReceivePrivateMessage(textMessage);
            }
        });
        // Keys and handler names differ here and below, for example notifyRefreshComp calls
        // refreshComp. Renaming a handler only changes the call inside onChanged, and the key
        // string stays as it is.
        EventManager.e(target, owner, "notifyRefreshComp", "", false, new Observer<RoomRefreshCompMessage>() {
            @Override
            public void onChanged(RoomRefreshCompMessage roomRefreshCompMessage) {
                ((ChatUnionActivity) target).refreshComp(roomRefreshCompMessage);
            }
        });
        EventManager.e(target, owner, "notifyUpdateMusic", "", false, new Observer<RoomMusicChangedMessage>() {
            @Override
            public void onChanged(RoomMusicChangedMessage roomMusicChangedMessage) {
                ((ChatUnionActivity) target).onMusicChange(roomMusicChangedMessage);
            }
        });
        EventManager.e(target, owner, "notifySendGift", "", false, new Observer<SendGiftMessage>() {
            @Override
            public void onChanged(SendGiftMessage sendGiftMessage) {
                ((ChatUnionActivity) target).onReceiveGift(sendGiftMessage);
            }
        });
        // The boxed Integer delay is handed straight to updateNetDelay.
        EventManager.e(target, owner, "netDelay", "", false, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ((ChatUnionActivity) target).updateNetDelay(integer);
            }
        });
        // The list of MicBean is passed as the same object received, with no copy or filtering
        // here.
        EventManager.e(target, owner, "updateMicConnector", "", false, new Observer<List<MicBean>>() {
            @Override
            public void onChanged(List<MicBean> micBeans) {
                ((ChatUnionActivity) target).updateMicConnector(micBeans);
            }
        });
        EventManager.e(target, owner, "hostInviteAudGoMic", "", false, new Observer<MicInviteMessage>() {
            @Override
            public void onChanged(MicInviteMessage micInviteMessage) {
                ((ChatUnionActivity) target).onHostInviteGoMic(micInviteMessage);
            }
        });
        // Two keys lead to mic-apply tips: this one carries a plain String and the next carries a
        // MicApplyListChangeMessage, each with its own handler.
        EventManager.e(target, owner, "micApplyKVTip", "", false, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ((ChatUnionActivity) target).micApplyTipByKV(s);
            }
        });
        EventManager.e(target, owner, "micApplyListChangeMsg", "", false, new Observer<MicApplyListChangeMessage>() {
            @Override
            public void onChanged(MicApplyListChangeMessage microApplyListChangeMessage) {
                ((ChatUnionActivity) target).micApplyTipByMsg(microApplyListChangeMessage);
            }
        });
        EventManager.e(target, owner, "roomInfoChanged", "", false, new Observer<RoomInfoChangedMessage>() {
            @Override
            public void onChanged(RoomInfoChangedMessage roomInfoChangedMessage) {
                ((ChatUnionActivity) target).onRoomInfoChanged(roomInfoChangedMessage);
            }
        });
        EventManager.e(target, owner, "notifyMicKick", "", false, new Observer<KickMicMessage>() {
            @Override
            public void onChanged(KickMicMessage kickMicMessage) {
                ((ChatUnionActivity) target).onMicKick(kickMicMessage);
            }
        });
        EventManager.e(target, owner, "micApplyResult", "", false, new Observer<MicApplyResultMessage>() {
            @Override
            public void onChanged(MicApplyResultMessage micApplyResultMessage) {
                ((ChatUnionActivity) target).micApplyResult(micApplyResultMessage);
            }
        });
        // The key is the exact string "SpeakStateChangeEvent". It must be kept as written to stay
        // linked to onSpeakStateChange.
        EventManager.e(target, owner, "SpeakStateChangeEvent", "", false, new Observer<SpeakBean>() {
            @Override
            public void onChanged(SpeakBean speakBean) {
                ((ChatUnionActivity) target).onSpeakStateChange(speakBean);
            }
        });
        // The d payload works only as a trigger. Its contents are never read, and refreshIMToken
        // takes no argument.
        EventManager.e(target, owner, "refresh_IM_token", "", false, new Observer<d>() {
            @Override
            public void onChanged(d baseEvent) {
                // A null event is dropped, so only a non-null object starts a token refresh.
                if (baseEvent != null) {
                    ((ChatUnionActivity) target).refreshIMToken();
                }
            }
        });
    }
}

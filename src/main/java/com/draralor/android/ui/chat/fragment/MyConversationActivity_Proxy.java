/*
 * Links the "updateFollowStatus" key to a MyConversationActivity: the Observer handed to
 * EventManager.e forwards each FollowMsg it receives, null included, to updateFollowStatus, so
 * target must be that activity or the cast throws ClassCastException.
 */
package com.draralor.android.ui.chat.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.draralor.android.im.message.FollowMsg;
import com.like.livedatabus.EventManager;

import g.m.a.b;

public final class MyConversationActivity_Proxy extends b {
    @Override
    public void a(final Object target, LifecycleOwner owner) {
        // The anonymous Observer keeps a reference to target for as long as it stays registered.
        EventManager.e(target, owner, "updateFollowStatus", "", false, new Observer<FollowMsg>() {
            @Override
            public void onChanged(FollowMsg followMsg) {
                ((MyConversationActivity) target).updateFollowStatus(followMsg);
            }
        });
    }
}

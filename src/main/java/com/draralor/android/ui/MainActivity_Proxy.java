/*
 * Passes EventManager.e the key "updateUnreadCount", the target, its lifecycle owner and an
 * Observer that casts target to MainActivity and forwards each Integer to updateUnreadCount.
 */
package com.draralor.android.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.like.livedatabus.EventManager;

import g.m.a.b;

/**
 * 代理類---
 */
public final class MainActivity_Proxy extends b {

    @Override
    public void a(final Object target, LifecycleOwner lifecycleOwner) {
        
        EventManager.e(target, lifecycleOwner, "updateUnreadCount" , "", false, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                ((MainActivity) target).updateUnreadCount(o);
            }
        });

    }
}

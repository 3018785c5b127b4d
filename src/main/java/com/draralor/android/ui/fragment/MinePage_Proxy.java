/*
 * Registers a MinePage for the "updateUserInfo" key. The observer ignores the event's contents and
 * calls refreshUserInfo only when the delivered event object is non-null.
 */
package com.draralor.android.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.like.livedatabus.EventManager;

import g.m.a.b;
import g.m.a.d;

public final class MinePage_Proxy extends b {
    @Override
    public void a(final Object target, LifecycleOwner owner) {
        EventManager.e(target, owner, "updateUserInfo", "", false, new Observer<d>() {
            @Override
            public void onChanged(d baseEvent) {
                if (baseEvent != null) {
                    ((MinePage) target).refreshUserInfo();
                }
            }
        });
    }
}

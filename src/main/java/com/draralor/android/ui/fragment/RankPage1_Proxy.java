/*
 * Registers a RankPage1 for "updateRank1". Each RankEvent is handed unchanged to refreshRank1, and
 * a null event is passed on rather than filtered out.
 */
package com.draralor.android.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.like.livedatabus.EventManager;

import app.prefs.RankEvent;
import g.m.a.b;

public final class RankPage1_Proxy extends b {
    @Override
    public void a(final Object target, LifecycleOwner owner) {
        EventManager.e(target, owner, "updateRank1", "", false, new Observer<RankEvent>() {
            @Override
            public void onChanged(RankEvent rankEvent) {
                ((RankPage1) target).refreshRank1(rankEvent);
            }
        });
    }
}

/*
 * Abstract ViewDataBinding subclass whose constructor takes a LinearLayout, a RecyclerView and a
 * TextView. It passes only component, root and observed-field count upward.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopGiftSendcountBinding extends ViewDataBinding {
    public PopGiftSendcountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allView, RecyclerView listView, TextView customView) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
}

/*
 * Binding base exposing one LinearLayout of its layout as webContainer. The constructor's
 * linearLayout argument is stored under that name once ViewDataBinding is initialised.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActWebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout webContainer;

    public ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = linearLayout;
    }
}

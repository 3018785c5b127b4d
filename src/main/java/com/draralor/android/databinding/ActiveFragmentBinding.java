/*
 * Binding base exposing one LinearLayout as fragmentContainer, taken from the constructor's
 * linearLayout argument after ViewDataBinding receives the component, root and local field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActiveFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout fragmentContainer;

    public ActiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = linearLayout;
    }
}

/*
 * Abstract ViewDataBinding subclass whose constructor takes three TextViews. It forwards only the
 * component, root and observed-field count to the superclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopBinding extends ViewDataBinding {
    public PopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView upAgreement, TextView downDisagree, TextView cancel) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
}

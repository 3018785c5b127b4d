/*
 * Binding base class with no view fields, whose constructor only forwards its three arguments to
 * ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActLookTutoriesBinding extends ViewDataBinding {
    public ActLookTutoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

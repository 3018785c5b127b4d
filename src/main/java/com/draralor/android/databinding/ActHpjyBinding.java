/*
 * Binding base class with no view fields; its constructor only forwards the component, root and
 * local field count to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActHpjyBinding extends ViewDataBinding {
    public ActHpjyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

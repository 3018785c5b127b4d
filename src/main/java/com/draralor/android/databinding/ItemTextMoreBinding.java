/*
 * Abstract binding base exposing a plain View named line and a TextView named tv. The constructor
 * passes component, root and observed-field count to ViewDataBinding and then stores both.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextMoreBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final TextView tv;

    public ItemTextMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tv = tv;
    }
}

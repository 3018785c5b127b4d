/*
 * Abstract binding holding three TextView references that the constructor stores after passing its
 * first three arguments to ViewDataBinding; a subclass finds the views and supplies them in the
 * order end, start, test.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_test: the views its users read.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView end;
    @NonNull
    public final TextView start;
    @NonNull
    public final TextView test;
    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView end
        , TextView start
        , TextView test
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.end = end;
        this.start = start;
        this.test = test;
    }
}

/*
 * Keeps two TextViews of one layout, firstText and secondText, as final fields set once by a
 * subclass constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_age_below16: the views its users read.
 */
public abstract class DialogAgeBelow16Binding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * Stores both views as passed, in that order, after ViewDataBinding receives the root.
     */
    public DialogAgeBelow16Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

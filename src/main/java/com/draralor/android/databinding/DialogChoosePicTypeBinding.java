/*
 * Holds the layout's two option text views as public final fields for callers to read directly; a
 * subclass constructor looks the views up and hands them here.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_choose_pic_type: the views its users read.
 */
public abstract class DialogChoosePicTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstOptionText;
    @NonNull
    public final TextView secondOptionText;
    public DialogChoosePicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstOptionText
        , TextView secondOptionText
    ) {
        // Passes the component, root and observed-field count through to ViewDataBinding before
        // storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
    }
}

/*
 * Holds the one ShapeableImageView this layout binding exposes. The constructor passes the binding
 * component, root view and local field count up to ViewDataBinding before storing that view in a
 * final field.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActTestBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView siv;


    public ActTestBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView, com.google.android.material.imageview.ShapeableImageView siv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.siv = siv;
    }
}

/*
 * Base binding whose constructor takes a Button and an EditText in that order. It forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginPasswdBinding extends ViewDataBinding {

    public ActivityLoginPasswdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, EditText passwdInputText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Holds three EditText inputs and a TextView of one layout as public final fields, assigned once
 * in the constructor after ViewDataBinding is set up.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText edNewPasswdTwo;
    @NonNull
    public final EditText edNewPasswd;
    @NonNull
    public final EditText edOldPasswd;
    @NonNull
    public final TextView tvConfirm;
    /**
     * edNewPasswdTwo is the first view argument and edNewPasswd the second. Because both are
     * EditText, swapping them at the call site would exchange the two fields with no type error.
     */
    public ActModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edNewPasswdTwo
        , EditText edNewPasswd
        , EditText edOldPasswd
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edNewPasswdTwo = edNewPasswdTwo;
        this.edNewPasswd = edNewPasswd;
        this.edOldPasswd = edOldPasswd;
        this.tvConfirm = tvConfirm;
    }
}

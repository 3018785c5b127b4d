package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Three inputs and two buttons, all passed positionally. The types only separate EditText from
 * TextView, so swapping two inputs would compile and mix up the fields.
 */
public abstract class ActForgetPasswdBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final TextView submitButton;
    public ActForgetPasswdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText accountInput
        , EditText codeInput
        , EditText passwordInput
        , TextView sendCodeButton
        , TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.sendCodeButton = sendCodeButton;
        this.submitButton = submitButton;
    }
}

package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final EditText oldPasswordInput;
    @NonNull
    public final TextView submitButton;
    /**
     * Three EditText parameters of the same type are passed positionally. Passing confirm, new and
     * old in another order would compile and swap them silently.
     */
    public ActModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText confirmPasswordInput
        , EditText newPasswordInput
        , EditText oldPasswordInput
        , TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.submitButton = submitButton;
    }
}

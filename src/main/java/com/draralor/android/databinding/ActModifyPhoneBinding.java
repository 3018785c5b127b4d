package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActModifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeText;
    @NonNull
    public final EditText newPhoneInput;
    @NonNull
    public final TextView oldPhoneInput;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView submitText;
    /**
     * oldPhoneInput is typed TextView, unlike the two EditText fields, so EditText-only calls are
     * not available on it through this field.
     */
    public ActModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeText
        , EditText newPhoneInput
        , TextView oldPhoneInput
        , TextView sendCodeText
        , TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.newPhoneInput = newPhoneInput;
        this.oldPhoneInput = oldPhoneInput;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
    }
}

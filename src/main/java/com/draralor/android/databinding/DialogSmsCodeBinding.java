/*
 * Abstract holder for dialog_sms_code exposing five TextViews as final public fields. edSmsCode is
 * typed TextView here, so callers get only TextView methods on it. A subclass supplies the views,
 * and the constructor stores them once after the base binding is built.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_sms_code: the views its users read.
 */
public abstract class DialogSmsCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView edSmsCode;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGetVerifyCode;
    @NonNull
    public final TextView tvPhone;
    public DialogSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView edSmsCode
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvGetVerifyCode
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSmsCode = edSmsCode;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvPhone = tvPhone;
    }
}

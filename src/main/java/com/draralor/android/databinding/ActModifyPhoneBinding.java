/*
 * Keeps two EditText inputs and three TextViews of one layout as public final fields, set once
 * after the component, root and local field count reach ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActModifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText edVerifyCode;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final TextView tvCurPhone;
    @NonNull
    public final TextView tvGetVerifyCode;
    @NonNull
    public final TextView tvConfirm;
    /**
     * tvCurPhone is typed TextView, unlike the two EditText fields, so EditText-only calls are
     * not available on it through this field.
     */
    public ActModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edVerifyCode
        , EditText edPhone
        , TextView tvCurPhone
        , TextView tvGetVerifyCode
        , TextView tvConfirm
    ) {
        // Arguments are stored purely by position: edVerifyCode comes first and edPhone second.
        // Both are EditText, so a caller that mixes them up gets no compile error, and the fields
        // then point at each other's views.
        super(_bindingComponent, _root, _localFieldCount);
        this.edVerifyCode = edVerifyCode;
        this.edPhone = edPhone;
        this.tvCurPhone = tvCurPhone;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvConfirm = tvConfirm;
    }
}

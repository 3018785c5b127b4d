/*
 * Holds three EditText inputs and two TextView controls of one layout as public final fields,
 * assigned once in the constructor after the base ViewDataBinding is set up.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActForgetPasswdBinding extends ViewDataBinding {
    @NonNull
    public final EditText edAccount;
    @NonNull
    public final EditText edVerifyCode;
    @NonNull
    public final EditText edPasswd;
    @NonNull
    public final TextView tvGetVerifyCode;
    @NonNull
    public final TextView tvReset;
    /**
     * Views are assigned purely by position, so a subclass passing them in another order would
     * put, for example, the verification-code input into edAccount. All five should be non-null to
     * honour the NonNull annotations.
     */
    public ActForgetPasswdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edAccount
        , EditText edVerifyCode
        , EditText edPasswd
        , TextView tvGetVerifyCode
        , TextView tvReset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edAccount = edAccount;
        this.edVerifyCode = edVerifyCode;
        this.edPasswd = edPasswd;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvReset = tvReset;
    }
}

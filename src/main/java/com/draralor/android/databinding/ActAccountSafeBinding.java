/*
 * Exposes the seven id-bearing text views of layout act_account_safe as final fields, so screen
 * code reaches them without lookups. ActAccountSafeBindingImpl finds the views once when the
 * layout is bound and passes them in, in the order of its id table.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout act_account_safe: the views its users read.
 */
public abstract class ActAccountSafeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBindThird;
    @NonNull
    public final TextView tvBlackList;
    @NonNull
    public final TextView tvDeleteAccount;
    @NonNull
    public final TextView tvModifyPassword;
    @NonNull
    public final TextView tvModifyPhone;
    @NonNull
    public final TextView tvSafeCenter;
    @NonNull
    public final TextView tvVerify;
    /**
     * Parameter order must match slots 1 to 7 in ActAccountSafeBindingImpl, which casts each slot
     * into the parameter at the same position.
     */
    public ActAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBindThird
        , TextView tvBlackList
        , TextView tvDeleteAccount
        , TextView tvModifyPassword
        , TextView tvModifyPhone
        , TextView tvSafeCenter
        , TextView tvVerify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBindThird = tvBindThird;
        this.tvBlackList = tvBlackList;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvModifyPassword = tvModifyPassword;
        this.tvModifyPhone = tvModifyPhone;
        this.tvSafeCenter = tvSafeCenter;
        this.tvVerify = tvVerify;
    }
}

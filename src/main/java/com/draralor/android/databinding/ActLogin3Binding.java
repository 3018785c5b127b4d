/*
 * Gives callers typed field access to eight views. A subclass locates them and passes them into
 * the constructor, which stores each one after ViewDataBinding is initialised.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout act_login_3: the views its users read.
 */
public abstract class ActLogin3Binding extends ViewDataBinding {
    @NonNull
    public final TextView edAccount;
    @NonNull
    public final TextView edPasswd;
    @NonNull
    public final ImageView ivPolicy;
    @NonNull
    public final LinearLayout llPolicy;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvRegister;
    /**
     * Views arrive in a fixed order. edAccount and edPasswd are typed as TextView, so either can
     * be passed in place of the other, or of any of the four other TextViews, without a compile
     * error; only the call site keeps them apart.
     */
    public ActLogin3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView edAccount
        , TextView edPasswd
        , ImageView ivPolicy
        , LinearLayout llPolicy
        , TextView tvForget
        , TextView tvLogin
        , TextView tvPolicy
        , TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edAccount = edAccount;
        this.edPasswd = edPasswd;
        this.ivPolicy = ivPolicy;
        this.llPolicy = llPolicy;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvPolicy = tvPolicy;
        this.tvRegister = tvRegister;
    }
}

/*
 * Holds eight view references for one layout as public final fields. A subclass locates the views
 * and passes them up through the constructor. The constructor hands its three base arguments to
 * ViewDataBinding first and then stores each view, so callers read fields instead of searching the
 * view hierarchy.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_register2: the views its users read.
 */
public abstract class ActivityRegister2Binding extends ViewDataBinding {
    @NonNull
    public final TextView edPasswd;
    @NonNull
    public final TextView edPhone;
    @NonNull
    public final TextView edVerifyCode;
    @NonNull
    public final ImageView ivPolicy;
    @NonNull
    public final LinearLayout llPolicy;
    @NonNull
    public final LinearLayout llRegister;
    @NonNull
    public final TextView tvGetVerifyCode;
    @NonNull
    public final TextView tvPolicy;
    /**
     * Argument order must match what a subclass passes: two text fields, a verify-code field, the
     * policy image and row, the register row, then two more text views.
     */
    public ActivityRegister2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView edPasswd
        , TextView edPhone
        , TextView edVerifyCode
        , ImageView ivPolicy
        , LinearLayout llPolicy
        , LinearLayout llRegister
        , TextView tvGetVerifyCode
        , TextView tvPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edPasswd = edPasswd;
        this.edPhone = edPhone;
        this.edVerifyCode = edVerifyCode;
        this.ivPolicy = ivPolicy;
        this.llPolicy = llPolicy;
        this.llRegister = llRegister;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvPolicy = tvPolicy;
    }
}

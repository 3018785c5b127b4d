/*
 * Exposes the seven id-bearing views of layout act_bind_receive_money_account as final fields:
 * five text views, an image view and a LinearLayout. ActBindReceiveMoneyAccountBindingImpl finds
 * them once in the inflated tree and passes them to the constructor. Callers read the fields
 * rather than looking views up.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout act_bind_receive_money_account: the views its users read.
 */
public abstract class ActBindReceiveMoneyAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView edWeiXinAccount;
    @NonNull
    public final TextView edWeiXinName;
    @NonNull
    public final TextView edZfbAccount;
    @NonNull
    public final TextView edZfbName;
    @NonNull
    public final ImageView ivShou;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Argument order matches slots 1 to 7 in the Impl's id table. The ImageView and the
     * LinearLayout sit at positions 5 and 6.
     */
    public ActBindReceiveMoneyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView edWeiXinAccount
        , TextView edWeiXinName
        , TextView edZfbAccount
        , TextView edZfbName
        , ImageView ivShou
        , LinearLayout llUpload
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edWeiXinAccount = edWeiXinAccount;
        this.edWeiXinName = edWeiXinName;
        this.edZfbAccount = edZfbAccount;
        this.edZfbName = edZfbName;
        this.ivShou = ivShou;
        this.llUpload = llUpload;
        this.tvConfirm = tvConfirm;
    }
}

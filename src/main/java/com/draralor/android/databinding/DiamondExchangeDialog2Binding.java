/*
 * Abstract holder for diamond_exchange_dialog2 exposing fourteen views as final public fields: one
 * EditText, one RecyclerView and twelve TextViews. The subclass looks the views up and passes them
 * to the constructor in a fixed order that matches the assignments below. Once the constructor
 * returns, the fields never change.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout diamond_exchange_dialog2: the views its users read.
 */
public abstract class DiamondExchangeDialog2Binding extends ViewDataBinding {
    /**
     * edNumber is the only EditText among the fields.
     */
    @NonNull
    public final EditText edNumber;
    @NonNull
    public final RecyclerView rvXKExtra;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvHongzuan;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvHuangzuan;
    @NonNull
    public final TextView tvJian;
    @NonNull
    public final TextView tvMyDiamondNumber;
    @NonNull
    public final TextView tvRedPay;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvToGet;
    @NonNull
    public final TextView tvXKName;
    @NonNull
    public final TextView tvYellowPay;
    /**
     * The argument order must match the subclass's casts, because all twelve TextView parameters
     * share one type and a swap would still compile.
     */
    public DiamondExchangeDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edNumber
        , RecyclerView rvXKExtra
        , TextView tvAdd
        , TextView tvConfirm
        , TextView tvHongzuan
        , TextView tvHour
        , TextView tvHuangzuan
        , TextView tvJian
        , TextView tvMyDiamondNumber
        , TextView tvRedPay
        , TextView tvTitle
        , TextView tvToGet
        , TextView tvXKName
        , TextView tvYellowPay
    ) {
        // The base binding is built first, and then the fields are set in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.edNumber = edNumber;
        this.rvXKExtra = rvXKExtra;
        this.tvAdd = tvAdd;
        this.tvConfirm = tvConfirm;
        this.tvHongzuan = tvHongzuan;
        this.tvHour = tvHour;
        this.tvHuangzuan = tvHuangzuan;
        this.tvJian = tvJian;
        this.tvMyDiamondNumber = tvMyDiamondNumber;
        this.tvRedPay = tvRedPay;
        this.tvTitle = tvTitle;
        this.tvToGet = tvToGet;
        this.tvXKName = tvXKName;
        this.tvYellowPay = tvYellowPay;
    }
}

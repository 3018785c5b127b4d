/*
 * Holds direct references to the twelve id-carrying views of the diamond exchange dialog, so
 * callers read them as fields instead of looking each one up. A subclass finds the views and hands
 * them to the single constructor, which stores each in a final field. After construction these
 * references never change.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout diamond_exchange_dialog: the views its users read.
 */
public abstract class DiamondExchangeDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText edNumber;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvJian;
    @NonNull
    public final TextView tvMyDiamondNumber;
    @NonNull
    public final TextView tvRedDiamond;
    @NonNull
    public final TextView tvRedPay;
    @NonNull
    public final TextView tvToGet;
    @NonNull
    public final TextView tvYellowDiamond;
    @NonNull
    public final TextView tvYellowPay;
    public DiamondExchangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edNumber
        , TextView tvAdd
        , TextView tvConfirm
        , TextView tvExtra
        , TextView tvHour
        , TextView tvJian
        , TextView tvMyDiamondNumber
        , TextView tvRedDiamond
        , TextView tvRedPay
        , TextView tvToGet
        , TextView tvYellowDiamond
        , TextView tvYellowPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edNumber = edNumber;
        this.tvAdd = tvAdd;
        this.tvConfirm = tvConfirm;
        this.tvExtra = tvExtra;
        this.tvHour = tvHour;
        this.tvJian = tvJian;
        this.tvMyDiamondNumber = tvMyDiamondNumber;
        this.tvRedDiamond = tvRedDiamond;
        this.tvRedPay = tvRedPay;
        this.tvToGet = tvToGet;
        this.tvYellowDiamond = tvYellowDiamond;
        this.tvYellowPay = tvYellowPay;
    }
}

package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

public abstract class ActGiftCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText giftCodeInput;
    @NonNull
    public final TextView exchangeButton;
    /**
     * idTitleBar is accepted but not stored, so this binding has no title bar field.
     */
    public ActGiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText giftCodeInput
        , TitleBar idTitleBar
        , TextView exchangeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCodeInput = giftCodeInput;
        this.exchangeButton = exchangeButton;
    }
}

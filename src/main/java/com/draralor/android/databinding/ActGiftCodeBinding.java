/*
 * Keeps an EditText and a TextView of one layout as public final fields, assigned after
 * ViewDataBinding is initialized.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

public abstract class ActGiftCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText edName;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Takes a TitleBar as the second view argument but stores only edName and tvConfirm; the
     * TitleBar gets no field in this class.
     */
    public ActGiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edName
        , TitleBar idTitleBar
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edName = edName;
        this.tvConfirm = tvConfirm;
    }
}

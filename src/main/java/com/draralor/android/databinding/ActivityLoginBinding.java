/*
 * Keeps the confirm text view and the name input of the login layout as non-null final fields,
 * filled once by the constructor after the base ViewDataBinding is set up.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_login: the views its users read.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final EditText edName;
    /**
     * Order matters: the subclass passes the TextView first and the EditText second.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm
        , EditText edName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edName = edName;
    }
}

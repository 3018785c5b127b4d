package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

public abstract class ActModifyNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The idTitleBar parameter is stored as titleBar, so callers must pass the title bar second.
     */
    public ActModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameInput
        , TitleBar idTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.titleBar = idTitleBar;
    }
}

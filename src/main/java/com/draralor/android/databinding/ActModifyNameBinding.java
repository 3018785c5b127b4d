package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

public abstract class ActModifyNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText edName;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The titleBar parameter is stored as titleBar, so callers must pass the title bar second.
     */
    public ActModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edName
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edName = edName;
        this.titleBar = titleBar;
    }
}

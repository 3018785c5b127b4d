package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_create_room: the views its users read.
 */
public abstract class DialogCreateRoomBinding extends ViewDataBinding {
    public DialogCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

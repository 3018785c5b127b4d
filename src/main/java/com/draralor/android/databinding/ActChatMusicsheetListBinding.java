package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout act_chat_musicsheet_list: the views its users read.
 */
public abstract class ActChatMusicsheetListBinding extends ViewDataBinding {
    public ActChatMusicsheetListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chat_musicsheet: the views its users read.
 */
public abstract class ItemRvChatMusicsheetBinding extends ViewDataBinding {
    public ItemRvChatMusicsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

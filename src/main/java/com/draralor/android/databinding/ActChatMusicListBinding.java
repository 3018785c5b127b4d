package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout act_chat_music_list: the views its users read.
 */
public abstract class ActChatMusicListBinding extends ViewDataBinding {
    public ActChatMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_musiclist_in_sheet: the views its users read.
 */
public abstract class DialogMusiclistInSheetBinding extends ViewDataBinding {
    public DialogMusiclistInSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

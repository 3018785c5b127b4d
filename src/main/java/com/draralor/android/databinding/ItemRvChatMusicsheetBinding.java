/*
 * Keeps final references to three views of one inflated layout, one ImageView and two TextViews. A
 * subclass finds them and passes them in once, so callers read fields instead of searching by id.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chat_musicsheet: the views its users read.
 */
public abstract class ItemRvChatMusicsheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMusicSheetOp;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvMusicSheetName;
    /**
     * Parameter order fixes which view lands in which field.
     */
    public ItemRvChatMusicsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMusicSheetOp
        , android.widget.TextView tvContent
        , android.widget.TextView tvMusicSheetName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicSheetOp = ivMusicSheetOp;
        this.tvContent = tvContent;
        this.tvMusicSheetName = tvMusicSheetName;
    }
}

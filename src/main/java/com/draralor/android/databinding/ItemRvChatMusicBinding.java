/*
 * Keeps final references to five views of one inflated layout, three ImageViews and two TextViews.
 * A subclass locates them and passes them in once, so callers read the fields instead of searching
 * the tree by id.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_chat_music: the views its users read.
 */
public abstract class ItemRvChatMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeleteMusic;
    @NonNull
    public final ImageView ivMusicOp;
    @NonNull
    public final ImageView ivMusicPlayOrStop;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMusicName;
    /**
     * Views arrive in parameter order and each is stored unchanged; the root and the count of
     * local fields go to the library base class first.
     */
    public ItemRvChatMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDeleteMusic
        , ImageView ivMusicOp
        , ImageView ivMusicPlayOrStop
        , TextView tvContent
        , TextView tvMusicName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteMusic = ivDeleteMusic;
        this.ivMusicOp = ivMusicOp;
        this.ivMusicPlayOrStop = ivMusicPlayOrStop;
        this.tvContent = tvContent;
        this.tvMusicName = tvMusicName;
    }
}

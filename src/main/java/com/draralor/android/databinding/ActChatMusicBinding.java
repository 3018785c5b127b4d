/*
 * Exposes the nine id-bearing views of layout act_chat_music as final fields: four image views, a
 * list, a TitleBar and three text views. ActChatMusicBindingImpl finds them once in the inflated
 * tree and passes them in, and callers then use the fields directly. The view types here must
 * therefore match what the layout declares.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draralor.android.view.TitleBar;

/**
 * Binding for layout act_chat_music: the views its users read.
 */
public abstract class ActChatMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMusicList;
    @NonNull
    public final ImageView ivMusicNext;
    @NonNull
    public final ImageView ivMusicSheetOp;
    @NonNull
    public final ImageView ivMusicStopOrStart;
    @NonNull
    public final RecyclerView rvChatMusic;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvMusicSheetName;
    /**
     * Positions 1 to 9 of this list line up with the slots in ActChatMusicBindingImpl's id table,
     * which casts each slot to the type declared here.
     */
    public ActChatMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMusicList
        , ImageView ivMusicNext
        , ImageView ivMusicSheetOp
        , ImageView ivMusicStopOrStart
        , RecyclerView rvChatMusic
        , TitleBar titleBar
        , TextView tvContent
        , TextView tvMusicName
        , TextView tvMusicSheetName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicList = ivMusicList;
        this.ivMusicNext = ivMusicNext;
        this.ivMusicSheetOp = ivMusicSheetOp;
        this.ivMusicStopOrStart = ivMusicStopOrStart;
        this.rvChatMusic = rvChatMusic;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvMusicName = tvMusicName;
        this.tvMusicSheetName = tvMusicSheetName;
    }
}

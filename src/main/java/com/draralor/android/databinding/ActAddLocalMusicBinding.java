/*
 * Holds the list and the two text views of layout act_add_local_music that carry ids, as final
 * fields that callers use directly. ActAddLocalMusicBindingImpl finds them in the inflated tree
 * and passes them in.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout act_add_local_music: the views its users read.
 */
public abstract class ActAddLocalMusicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLocalMusic;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvScan;
    /**
     * The order is the list first, then the two text views, matching slots 1 to 3.
     */
    public ActAddLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvLocalMusic
        , TextView tvConfirm
        , TextView tvScan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLocalMusic = rvLocalMusic;
        this.tvConfirm = tvConfirm;
        this.tvScan = tvScan;
    }
}

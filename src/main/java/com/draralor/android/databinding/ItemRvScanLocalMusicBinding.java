/*
 * Holds fixed references to one row's icon image and its two text views, tvDesc and tvName. A
 * subclass constructor passes these in once, right after the ViewDataBinding base is set up.
 * Callers then read or change the row through these public final fields.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_scan_local_music: the views its users read.
 */
public abstract class ItemRvScanLocalMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    public ItemRvScanLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView tvDesc
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}

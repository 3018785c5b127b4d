/*
 * Exposes a row's ImageView and two TextViews as final public fields. A subclass constructor
 * assigns them once, after the superclass receives the root and the local field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_history_grade: the views its users read.
 */
public abstract class ItemRvHistoryGradeBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read it directly and it cannot be swapped after construction.
     */
    @NonNull
    public final ImageView gameImage;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGameName;
    public ItemRvHistoryGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView gameImage
        , TextView tvCount
        , TextView tvGameName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImage = gameImage;
        this.tvCount = tvCount;
        this.tvGameName = tvGameName;
    }
}

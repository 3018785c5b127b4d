/*
 * Holds the single RecyclerView of the header frame content page as a final field. The constructor
 * sets it once from the view a subclass supplies.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout header_frame_content_page: the views its users read.
 */
public abstract class HeaderFrameContentPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHeaderContent;
    public HeaderFrameContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvHeaderContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHeaderContent = rvHeaderContent;
    }
}

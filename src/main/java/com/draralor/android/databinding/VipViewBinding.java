/*
 * Holds the texts, image and list of its layout as final, non-null fields. A subclass passes the
 * five views in. The constructor first hands the root and the observed-field count to
 * ViewDataBinding, then stores each view as given. The fields are set once and never reassigned.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout vip_view: the views its users read.
 */
public abstract class VipViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    public VipViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}

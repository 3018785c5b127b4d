package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for this screen, all final and non-null, assigned once from the
 * constructor arguments.
 */
public abstract class ActUploadGradeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position. The two ImageViews share a type, so swapping them still
     * compiles but binds the wrong view.
     */
    public ActUploadGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage,
                                    LinearLayout contentLayout, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}

/*
 * Keeps the five views of a grade entry as public final fields: an AvatarFrameView, a RecyclerView
 * named rvImage and three text views. A subclass fills them once through the constructor, and
 * nothing here binds data.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draralor.android.view.AvatarFrameView;

/**
 * Binding for layout item_show_grade: the views its users read.
 */
public abstract class ItemShowGradeBinding extends ViewDataBinding {
    @NonNull
    public final com.draralor.android.view.AvatarFrameView avatarView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final android.widget.TextView tvCompNameAndResultType;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvReason;
    public ItemShowGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.draralor.android.view.AvatarFrameView avatarView
        , androidx.recyclerview.widget.RecyclerView rvImage
        , android.widget.TextView tvCompNameAndResultType
        , android.widget.TextView tvName
        , android.widget.TextView tvReason
    ) {
        // The parameter order, not the types, decides which TextView lands in which field.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rvImage = rvImage;
        this.tvCompNameAndResultType = tvCompNameAndResultType;
        this.tvName = tvName;
        this.tvReason = tvReason;
    }
}

/*
 * Abstract holder for dialog_show_grade_img exposing a title TextView and a RecyclerView. The
 * subclass finds both and hands them to the constructor, which stores them in final fields after
 * the base class is initialised.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_show_grade_img: the views its users read.
 */
public abstract class DialogShowGradeImgBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvUserGrade;
    public DialogShowGradeImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , RecyclerView rvUserGrade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.rvUserGrade = rvUserGrade;
    }
}

/*
 * Abstract binding base for a layout with one ImageView. Its constructor hands the component, root
 * and observed-field count to ViewDataBinding and keeps the image view in gradeImage.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShowGradeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gradeImage;

    public ItemShowGradeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gradeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeImage = gradeImage;
    }
}

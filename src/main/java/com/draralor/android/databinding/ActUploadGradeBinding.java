/*
 * Binding base that exposes seven views of one layout as final, non-null fields. A subclass
 * supplies them once through the constructor, which first hands the component, root and field
 * count to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActUploadGradeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final android.widget.ImageView iv;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDelete;

    /**
     * Four parameters share the ImageView type (ivImage, icClose, iv, ivDelete), so only their
     * position decides which field each fills. The body assigns fields in a different order than
     * they are declared, which is harmless because each is set exactly once.
     */
    public ActUploadGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView icClose,
                                    LinearLayout llUpload, RecyclerView rvImage, TextView tvConfirm, android.widget.ImageView iv, android.widget.ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.icClose = icClose;
        this.llUpload = llUpload;
        this.rvImage = rvImage;
        this.tvConfirm = tvConfirm;
    }
}

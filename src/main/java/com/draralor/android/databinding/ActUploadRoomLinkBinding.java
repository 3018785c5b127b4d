/*
 * Binding base that keeps an EditText, two ImageViews and a TextView from one layout as final
 * fields. The constructor fills them once, after ViewDataBinding is set up with the component,
 * root and field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActUploadRoomLinkBinding extends ViewDataBinding {

    @NonNull
    public final EditText edLink;

    @NonNull
    public final ImageView ivShou;

    @NonNull
    public final ImageView ivUpload;

    @NonNull
    public final TextView tvConfirm;

    /**
     * ivShou and ivUpload are both ImageView, so a caller that swaps them still compiles.
     */
    public ActUploadRoomLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edLink, ImageView ivShou, ImageView ivUpload,
                                       TextView tvConfirm) {
        // Java requires the super call first, and the final fields can only be assigned after it
        // in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.edLink = edLink;
        this.ivShou = ivShou;
        this.ivUpload = ivUpload;
        this.tvConfirm = tvConfirm;
    }
}

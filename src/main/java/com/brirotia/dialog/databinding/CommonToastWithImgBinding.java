/*
 * Holds the image and message views of the common_toast_with_img layout. The binding is created by
 * inflating that layout or by wrapping a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.common_toast_with_img. The
 * component-less overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.brirotia.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.download.library.R;

public abstract class CommonToastWithImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivToastImg;
    @NonNull
    public final TextView tvToastMsg;

    /**
     * Stores the two views found by the subclass and passes localFieldCount on to ViewDataBinding.
     */
    public CommonToastWithImgBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivToastImg, TextView tvToastMsg) {
        super(bindingComponent, root, localFieldCount);
        this.ivToastImg = ivToastImg;
        this.tvToastMsg = tvToastMsg;
    }

    @NonNull
    public static CommonToastWithImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonToastWithImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonToastWithImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_toast_with_img, root, attachToRoot, component);
    }

    @NonNull
    public static CommonToastWithImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonToastWithImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and attachToRoot false.
        return (CommonToastWithImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_toast_with_img, null, false, component);
    }

    public static CommonToastWithImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonToastWithImgBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBinderMapperImpl throws for a view with no tag, and for one whose tag is not
        // layout/common_toast_with_img_0.
        return (CommonToastWithImgBinding) ViewDataBinding.bind(component, view, R.layout.common_toast_with_img);
    }
}

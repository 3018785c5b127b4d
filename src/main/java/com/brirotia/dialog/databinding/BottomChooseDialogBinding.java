/*
 * Exposes the views of the bottom_choose_dialog layout: cancel, confirm and title TextViews and a
 * WheelView. Static factories inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking siblings. Those siblings pass
 * R.layout.bottom_choose_dialog to ViewDataBinding and cast the result.
 */
package com.brirotia.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.download.library.R;

public abstract class BottomChooseDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wheelView;

    /**
     * Called by a subclass with views it has already found. Each reference is final and set only
     * here.
     */
    public BottomChooseDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wheelView) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    @NonNull
    public static BottomChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because, for this layout resource, DataBinderMapperImpl builds a
        // BottomChooseDialogBindingImpl.
        return (BottomChooseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_choose_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BottomChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root carries no container layout parameters.
        return (BottomChooseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_choose_dialog, null, false, component);
    }

    public static BottomChooseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomChooseDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails inside the mapper if the view has no tag, or a tag other than
        // layout/bottom_choose_dialog_0.
        return (BottomChooseDialogBinding) ViewDataBinding.bind(component, view, R.layout.bottom_choose_dialog);
    }
}

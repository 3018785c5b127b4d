/*
 * Holds typed references to the seven views of the bottom_calender layout: a CalendarView, four
 * arrow ImageViews, and year and month TextViews. Static factories either inflate that layout or
 * wrap a view already inflated from it. Each overload without a component forwards to its sibling
 * with DataBindingUtil.getDefaultComponent(). Those siblings hand R.layout.bottom_calender to
 * ViewDataBinding and cast what it returns to this type.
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
import com.haibin.calendarview.CalendarView;

public abstract class BottomCalenderBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView ivLeftBackDouble;
    @NonNull
    public final ImageView ivLeftBackOne;
    @NonNull
    public final ImageView ivRightBackDouble;
    @NonNull
    public final ImageView ivRightBackOne;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvYear;

    /**
     * Receives views that a subclass has already located. localFieldCount is the number of
     * observable fields the binding watches, and it is passed to ViewDataBinding unchanged.
     */
    public BottomCalenderBinding(Object bindingComponent, View root, int localFieldCount, CalendarView calendarView, ImageView ivLeftBackDouble, ImageView ivLeftBackOne, ImageView ivRightBackDouble, ImageView ivRightBackOne, TextView tvMonth, TextView tvYear) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.ivLeftBackDouble = ivLeftBackDouble;
        this.ivLeftBackOne = ivLeftBackOne;
        this.ivRightBackDouble = ivRightBackDouble;
        this.ivRightBackOne = ivRightBackOne;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    @NonNull
    public static BottomCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the usual LayoutInflater meaning. When true, the inflated tree is added
        // to root. When false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_calender, root, attachToRoot, component);
    }

    @NonNull
    public static BottomCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the new root view gets no layout
        // parameters from a container.
        return (BottomCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_calender, null, false, component);
    }

    public static BottomCalenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomCalenderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere. DataBinderMapperImpl throws unless the view carries the
        // bottom_calender layout tag.
        return (BottomCalenderBinding) ViewDataBinding.bind(component, view, R.layout.bottom_calender);
    }
}

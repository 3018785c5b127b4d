/*
 * Gives typed access to the dialog_choose_date layout: six WheelViews for year, month, day, hour,
 * minute and second, the six LinearLayouts named alongside them, and cancel, confirm and title
 * TextViews. Static factories inflate the layout or bind an existing view from it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the component-taking ones.
 * Those call ViewDataBinding and cast the result to this type.
 */
package com.brirotia.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.download.library.R;

public abstract class DialogChooseDateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDay;
    @NonNull
    public final LinearLayout llHour;
    @NonNull
    public final LinearLayout llMin;
    @NonNull
    public final LinearLayout llMonth;
    @NonNull
    public final LinearLayout llSec;
    @NonNull
    public final LinearLayout llYear;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wvDay;
    @NonNull
    public final WheelView wvHour;
    @NonNull
    public final WheelView wvMin;
    @NonNull
    public final WheelView wvMonth;
    @NonNull
    public final WheelView wvSec;
    @NonNull
    public final WheelView wvYear;

    /**
     * Parameters are grouped by type and each is copied to the field of the same name. A subclass
     * must pass them in exactly this order: many share a type, so a swap would still compile but
     * wire the wrong view.
     */
    public DialogChooseDateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llDay, LinearLayout llHour, LinearLayout llMin, LinearLayout llMonth, LinearLayout llSec, LinearLayout llYear, TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wvDay, WheelView wvHour, WheelView wvMin, WheelView wvMonth, WheelView wvSec, WheelView wvYear) {
        super(bindingComponent, root, localFieldCount);
        this.llDay = llDay;
        this.llHour = llHour;
        this.llMin = llMin;
        this.llMonth = llMonth;
        this.llSec = llSec;
        this.llYear = llYear;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wvDay = wvDay;
        this.wvHour = wvHour;
        this.wvMin = wvMin;
        this.wvMonth = wvMonth;
        this.wvSec = wvSec;
        this.wvYear = wvYear;
    }

    @NonNull
    public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves through the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogChooseDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_date, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return (DialogChooseDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_date, null, false, component);
    }

    public static DialogChooseDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper builds a DialogChooseDateBindingImpl for this layout. It throws if the view's
        // tag is missing or does not match.
        return (DialogChooseDateBinding) ViewDataBinding.bind(component, view, R.layout.dialog_choose_date);
    }
}

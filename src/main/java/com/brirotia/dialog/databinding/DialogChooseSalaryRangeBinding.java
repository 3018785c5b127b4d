/*
 * Declares typed references to the salary-range dialog's views: three text views and two wheels
 * for the minimum and maximum, plus static factories that either inflate
 * R.layout.dialog_choose_salary_range or bind a view already inflated from it. The short overloads
 * pass the default binding component from DataBindingUtil to the deprecated overloads. Those call
 * the library's bind or inflateInternal with this layout id and cast the result to this type.
 * Subclasses supply the view references through the constructor.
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
import com.download.library2.R;

public abstract class DialogChooseSalaryRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvMax;

  @NonNull
  public final WheelView wvMin;

  public DialogChooseSalaryRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wvMax, WheelView wvMin) {
    // _localFieldCount tells the base class how many observable fields it tracks; the view fields
    // below are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wvMax = wvMax;
    this.wvMin = wvMin;
  }

  public static DialogChooseSalaryRangeBinding bind(@NonNull View view) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseSalaryRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseSalaryRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the concrete binding, and the cast assumes it belongs
    // to this layout.
    return (DialogChooseSalaryRangeBinding)bind(component, view, R.layout.dialog_choose_salary_range);
  }

  @Deprecated
  @NonNull
  public static DialogChooseSalaryRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChooseSalaryRangeBinding)inflateInternal(inflater, R.layout.dialog_choose_salary_range, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseSalaryRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseSalaryRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, with no parent
    // to supply its layout params.
    return (DialogChooseSalaryRangeBinding)inflateInternal(inflater, R.layout.dialog_choose_salary_range, null, false, component);
  }
}

/*
 * Holds typed references to the seven views of the activity_fleet_inner layout and offers static
 * factories that inflate that layout or attach to a tree already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads pass the layout id to ViewDataBinding's inflateInternal or bind. A
 * concrete subclass finds the views and hands them to the protected constructor, which fixes them
 * in final fields.
 */
package com.draralor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.R;

public abstract class ActivityFleetInnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptainAvatar;

  @NonNull
  public final LinearLayout llMember1;

  @NonNull
  public final LinearLayout llMember4;

  @NonNull
  public final TextView tvCaptainName;

  @NonNull
  public final TextView tvFleetID;

  @NonNull
  public final TextView tvFleetName;

  /**
   * Views arrive in the order of the field declarations. Swapping two views of the same type, such
   * as the two LinearLayouts or the three TextViews, would compile and put each into the other's
   * field.
   */
  protected ActivityFleetInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCaptainAvatar, LinearLayout llMember1, LinearLayout llMember4,
      TextView tvCaptainName, TextView tvFleetID, TextView tvFleetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCaptainAvatar = ivCaptainAvatar;
    this.llMember1 = llMember1;
    this.llMember4 = llMember4;
    this.tvCaptainName = tvCaptainName;
    this.tvFleetID = tvFleetID;
    this.tvFleetName = tvFleetName;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or whether root only lends its
   * layout parameters.
   */
  @NonNull
  public static ActivityFleetInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetInnerBinding>inflateInternal(inflater, R.layout.activity_fleet_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and no
    // container supplies its layout parameters.
    return ViewDataBinding.<ActivityFleetInnerBinding>inflateInternal(inflater, R.layout.activity_fleet_inner, null, false, component);
  }

  public static ActivityFleetInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_fleet_inner; the result is cast
    // to this type.
    return (ActivityFleetInnerBinding)bind(component, view, R.layout.activity_fleet_inner);
  }
}

/*
 * Holds typed, non-null references to the views of one layout: two EditText inputs with matching
 * delete icons, nine LinearLayout rows including llLevel, a RecyclerView and four text labels. The
 * abstract class only stores views. A concrete subclass finds them in the inflated layout and
 * passes them to the constructor by position, so the argument order must match the parameter list
 * exactly.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindAccountViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edNickName;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView ivDeleteNickName;

  @NonNull
  public final ImageView ivDeleteNumber;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llKV;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final RecyclerView rvBindAccount;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvQUfu;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llLevel;

  /**
   * Each view argument goes into the final field of the same name, and _localFieldCount is handed
   * to ViewDataBinding. A subclass that passes 0 here tracks no observable fields.
   */
  public BindAccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edNickName, EditText edNumber, ImageView ivDeleteNickName,
      ImageView ivDeleteNumber, LinearLayout llForm, LinearLayout llKV,
      LinearLayout llNumber, LinearLayout llPosition,
      LinearLayout llQQ, LinearLayout llWeiXin, RecyclerView rvBindAccount,
      LinearLayout rootLayout, TextView tvCreateAccount, TextView tvLevel,
      TextView tvPosition, TextView tvQUfu, android.widget.LinearLayout llLevel) {
    super(_bindingComponent, _root, _localFieldCount);
        // llLevel is the last argument but is assigned first. The order of these assignments has
        // no effect, because each field is set exactly once before the constructor returns.
        this.llLevel = llLevel;
    this.edNickName = edNickName;
    this.edNumber = edNumber;
    this.ivDeleteNickName = ivDeleteNickName;
    this.ivDeleteNumber = ivDeleteNumber;
    this.llForm = llForm;
    this.llKV = llKV;
    this.llNumber = llNumber;
    this.llPosition = llPosition;
    this.llQQ = llQQ;
    this.llWeiXin = llWeiXin;
    this.rvBindAccount = rvBindAccount;
    this.tvCreateAccount = tvCreateAccount;
    this.tvLevel = tvLevel;
    this.tvPosition = tvPosition;
    this.tvQUfu = tvQUfu;
  }
}

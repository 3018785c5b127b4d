/*
 * Base binding for a layout with an avatar, two images, a relative layout, a list, a title bar and
 * a text view.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActMyTicketBinding extends ViewDataBinding {


  /**
   * Accepts seven view arguments but keeps none of them as fields. Only the component, root and
   * local field count reach ViewDataBinding.
   */
  public ActMyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView firstCircleImageView, ImageView imageView, ImageView secondImageView
        , RelativeLayout relativeLayout, RecyclerView recyclerView, TitleBar titleBar
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
  }

}

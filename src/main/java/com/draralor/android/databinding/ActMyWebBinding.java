/*
 * Base binding for a layout built around a WebView. The constructor passes only the component,
 * root and local field count to ViewDataBinding and exposes no view fields.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * web页面
 ***/
public abstract class ActMyWebBinding extends ViewDataBinding {


  public ActMyWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
  }

}

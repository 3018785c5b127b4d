/*
 * Base binding for a layout with no named views; the constructor only forwards the component, root
 * and local field count to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActMyconversationListBinding extends ViewDataBinding {


  public ActMyconversationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
  }

}

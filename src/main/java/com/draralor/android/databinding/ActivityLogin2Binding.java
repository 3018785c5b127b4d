/*
 * Base binding whose constructor takes a LinearLayout and three TextViews in fixed order. It
 * passes the component, root and local field count on to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogin2Binding extends ViewDataBinding {

    public ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout thirdPartyList,
                                    TextView loginTv,
                                    TextView align,
                                    TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

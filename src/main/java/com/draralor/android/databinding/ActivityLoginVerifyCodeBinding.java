/*
 * Base binding whose constructor fixes the order of the fourteen views that
 * ActivityLoginVerifyCodeBindingImpl supplies from its mapped array. It forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

public abstract class ActivityLoginVerifyCodeBinding extends ViewDataBinding {

    /**
     * The nine TextView parameters from align to openVpn share a type, so a subclass that passes
     * them out of order still compiles.
     */
    public ActivityLoginVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             EditText inputText,
                                             ImageView deleteText,
                                             LinearLayout panelOnekey,
                                             TextView align,
                                             TextView codeTitle, TextView field,
                                             TextView tips,
                                             TextView go, TextView complete,
                                             TextView modify,
                                             TextView noVpn, TextView openVpn, TitleBar titleBar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Base binding whose constructor fixes the order of thirteen views a subclass passes: an EditText,
 * a LinearLayout, nine TextViews, a TitleBar and a plain View. It forwards the component, root and
 * field count to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

public abstract class ActivityLoginOneKeyBinding extends ViewDataBinding {

    /**
     * With nine TextView parameters in a row, position alone decides which view is which.
     */
    public ActivityLoginOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText nameInputText,
                                         LinearLayout panelOnekey,
                                         TextView align,
                                         TextView codeTitle, TextView field,
                                         TextView tips,TextView next, TextView go, TextView complete,
                                         TextView modify,
                                         TextView removeFace, TitleBar titleBar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

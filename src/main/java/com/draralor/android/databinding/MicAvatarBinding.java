/*
 * Abstract ViewDataBinding subclass whose constructor accepts an ImageView and three TextViews
 * along with component, root and observed-field count. It hands only the last three to the
 * superclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MicAvatarBinding extends ViewDataBinding {
    public MicAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView footerText, TextView nameText, TextView idText
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

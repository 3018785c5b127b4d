/*
 * Abstract ViewDataBinding subclass whose constructor takes a FrameLayout, an ImageView and four
 * TextViews after the component, root and observed-field count. It passes only those first three
 * values to the superclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MicAvatar2Binding extends ViewDataBinding {
    public MicAvatar2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, ImageView avatarImage, TextView footerText, TextView nameText, TextView idText, TextView cryingimg) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
}

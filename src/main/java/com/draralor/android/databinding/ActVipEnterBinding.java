/*
 * Binding base holding a back ImageView and two VipView instances as final fields, assigned once
 * after ViewDataBinding receives the component, root and field count.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.VipView;

public abstract class ActVipEnterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final VipView leftVip;

    @NonNull
    public final VipView rightVip;

    /**
     * leftVip and rightVip share a type, so argument order alone decides which is which.
     */
    public ActVipEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, VipView leftVip, VipView rightVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.leftVip = leftVip;
        this.rightVip = rightVip;
    }
}

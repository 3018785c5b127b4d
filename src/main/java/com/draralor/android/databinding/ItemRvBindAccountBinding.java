/*
 * Exposes ten views of a bound account row as final fields that callers read directly: two plain
 * View wrappers, a LinearLayout and seven text views, among them two key and value pairs. A
 * subclass finds them in the layout and passes them to the constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_rv_bind_account: the views its users read.
 */
public abstract class ItemRvBindAccountBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get only View methods such as visibility and click listeners
     * without a cast.
     */
    @NonNull
    public final android.view.View defaultWrap;
    @NonNull
    public final android.view.View deleteWrap;
    @NonNull
    public final android.widget.LinearLayout llKV;
    @NonNull
    public final android.widget.TextView tvDef;
    @NonNull
    public final android.widget.TextView tvKey1;
    @NonNull
    public final android.widget.TextView tvKey2;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvQufu;
    @NonNull
    public final android.widget.TextView tvVal1;
    @NonNull
    public final android.widget.TextView tvVal2;
    /**
     * Takes the views in field declaration order; the subclass maps them to slots 1 to 10.
     */
    public ItemRvBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View defaultWrap
        , android.view.View deleteWrap
        , android.widget.LinearLayout llKV
        , android.widget.TextView tvDef
        , android.widget.TextView tvKey1
        , android.widget.TextView tvKey2
        , android.widget.TextView tvName
        , android.widget.TextView tvQufu
        , android.widget.TextView tvVal1
        , android.widget.TextView tvVal2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultWrap = defaultWrap;
        this.deleteWrap = deleteWrap;
        this.llKV = llKV;
        this.tvDef = tvDef;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvName = tvName;
        this.tvQufu = tvQufu;
        this.tvVal1 = tvVal1;
        this.tvVal2 = tvVal2;
    }
}

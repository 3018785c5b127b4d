/*
 * Holds the four views of layout about_act that carry ids, each found once and kept in a final
 * field. AboutActBindingImpl locates them in the inflated tree and passes them in, and callers
 * then read the fields directly instead of calling findViewById.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout about_act: the views its users read.
 */
public abstract class AboutActBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCheckVersion;
    @NonNull
    public final TextView tvContactDate;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvVersion;
    /**
     * The views arrive in the order the subclass takes them from its bindings array, slots 1 to 4.
     */
    public AboutActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCheckVersion
        , TextView tvContactDate
        , TextView tvPhone
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCheckVersion = tvCheckVersion;
        this.tvContactDate = tvContactDate;
        this.tvPhone = tvPhone;
        this.tvVersion = tvVersion;
    }
}

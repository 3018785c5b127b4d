/*
 * Holds six views of one layout as public final fields: a TitleBar and five TextViews. Each is
 * assigned exactly once in the constructor from a view a subclass has already found, and callers
 * read the fields directly. Binding state is left to the ViewDataBinding base class.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.TitleBar;

/**
 * Binding for layout act_my_wallet: the views its users read.
 */
public abstract class ActMyWalletBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvCoinLeft;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvRewardLeft;
    @NonNull
    public final TextView tvZSLeft;
    /**
     * The arguments must come in the same order as the fields. The local field count goes to the
     * base class, which uses it as the number of observed fields; the implementing subclass passes
     * 0.
     */
    public ActMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , TextView tvAction
        , TextView tvCoinLeft
        , TextView tvRecharge
        , TextView tvRewardLeft
        , TextView tvZSLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvAction = tvAction;
        this.tvCoinLeft = tvCoinLeft;
        this.tvRecharge = tvRecharge;
        this.tvRewardLeft = tvRewardLeft;
        this.tvZSLeft = tvZSLeft;
    }
}

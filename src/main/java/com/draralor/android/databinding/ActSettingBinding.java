/*
 * Holds eleven views of one layout as public final fields: a RelativeLayout and ten TextViews.
 * Each is assigned once in the constructor from views an implementing subclass has located, and
 * callers read them directly. Binding state is left to the ViewDataBinding base class.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout act_setting: the views its users read.
 */
public abstract class ActSettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final TextView tvAccountSafe;
    @NonNull
    public final TextView tvBlackList;
    @NonNull
    public final TextView tvMsgSetting;
    @NonNull
    public final TextView tvPrivacySetting;
    @NonNull
    public final TextView tvPrivatePolicy;
    @NonNull
    public final TextView tvSignOut;
    @NonNull
    public final TextView tvSystemSetting;
    @NonNull
    public final TextView tvUserPolicy;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvYouthMode;
    /**
     * The parameters come in the same order as the fields, and the subclass's slot table follows
     * that order too: rlAbout is slot 1 and tvYouthMode is slot 11. Inserting a view in the middle
     * means renumbering both places. The local field count is passed to the base class; the
     * subclass gives 0.
     */
    public ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlAbout
        , TextView tvAccountSafe
        , TextView tvBlackList
        , TextView tvMsgSetting
        , TextView tvPrivacySetting
        , TextView tvPrivatePolicy
        , TextView tvSignOut
        , TextView tvSystemSetting
        , TextView tvUserPolicy
        , TextView tvVersion
        , TextView tvYouthMode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAbout = rlAbout;
        this.tvAccountSafe = tvAccountSafe;
        this.tvBlackList = tvBlackList;
        this.tvMsgSetting = tvMsgSetting;
        this.tvPrivacySetting = tvPrivacySetting;
        this.tvPrivatePolicy = tvPrivatePolicy;
        this.tvSignOut = tvSignOut;
        this.tvSystemSetting = tvSystemSetting;
        this.tvUserPolicy = tvUserPolicy;
        this.tvVersion = tvVersion;
        this.tvYouthMode = tvYouthMode;
    }
}

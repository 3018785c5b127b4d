/*
 * Gives typed access to six views of one layout: two CompVSMemberView instances, two
 * CompVSItemView instances, a RelativeLayout and a TextView. The fields are final and assigned
 * once, by the subclass constructor, after ViewDataBinding has been given the root.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.CompVSItemView;
import com.draralor.android.view.CompVSMemberView;

/**
 * Binding for layout comp_vs_view: the views its users read.
 */
public abstract class CompVsViewBinding extends ViewDataBinding {
    @NonNull
    public final CompVSMemberView bottomMember;
    @NonNull
    public final CompVSItemView leftItem;
    @NonNull
    public final CompVSItemView rightItem;
    @NonNull
    public final RelativeLayout rlSubstitutePlayer;
    @NonNull
    public final CompVSMemberView topMember;
    @NonNull
    public final TextView tvReward;
    /**
     * Parameters arrive in the alphabetical order of the field names, and each is stored
     * unchanged. Callers must keep exactly this order, since pairs of parameters share a type and
     * a swap would still compile.
     */
    public CompVsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompVSMemberView bottomMember
        , CompVSItemView leftItem
        , CompVSItemView rightItem
        , RelativeLayout rlSubstitutePlayer
        , CompVSMemberView topMember
        , TextView tvReward
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMember = bottomMember;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.rlSubstitutePlayer = rlSubstitutePlayer;
        this.topMember = topMember;
        this.tvReward = tvReward;
    }
}

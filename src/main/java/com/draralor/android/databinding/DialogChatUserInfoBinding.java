/*
 * Exposes six views of one layout as final fields: avatarView, held only as a plain View, a
 * Material TabLayout, and four TextViews. They are assigned once, by the subclass constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout dialog_chat_user_info: the views its users read.
 */
public abstract class DialogChatUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final View avatarView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvGag;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvSendGift;
    @NonNull
    public final TextView tvUserName;
    /**
     * Parameters follow the alphabetical order of the field names. The four TextViews share a
     * type, so swapped arguments would compile and put labels under the wrong names.
     */
    public DialogChatUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View avatarView
        , TabLayout tabLayout
        , TextView tvGag
        , TextView tvReport
        , TextView tvSendGift
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.tabLayout = tabLayout;
        this.tvGag = tvGag;
        this.tvReport = tvReport;
        this.tvSendGift = tvSendGift;
        this.tvUserName = tvUserName;
    }
}

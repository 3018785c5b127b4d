/*
 * Abstract binding base for a list screen holding a RecyclerView, a View for the avatar frame and
 * a name TextView. The constructor forwards component, root and observed-field count to
 * ViewDataBinding and stores each view. rvMsgList is the first view argument even though it is
 * assigned last.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyFriendFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMsgList;
    @androidx.annotation.NonNull
    public final android.view.View avatarFrame;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;


    public MyFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMsgList, android.view.View avatarFrame, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.tvName = tvName;
        this.rvMsgList = rvMsgList;
    }
}

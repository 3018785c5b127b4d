/*
 * Base binding for the layout that ActivityChatRoomBindingImpl builds. Its constructor fixes the
 * types and order of the twenty-two views a subclass must pass, and hands the binding component,
 * root view and local field count to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.android.view.MicAvatarView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {

    /**
     * The parameter list is a positional contract: one EditText, two FrameLayouts, five
     * ImageViews, three LinearLayouts, five MicAvatarViews, two RecyclerViews and four TextViews,
     * in that order. Views of the same type can be swapped without a compile error.
     */
    public ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputText,
                                      FrameLayout closeInviteUpMic,
                                      FrameLayout closeLockMic,
                                      ImageView closeScreen,
                                      ImageView giftMic,
                                      ImageView list,
                                      ImageView publishRoomPage,
                                      ImageView refreshMic,
                                      LinearLayout inputLayout,
                                      LinearLayout options3Layout,
                                      LinearLayout onlineUserCenter,
                                      MicAvatarView micAvatar1, MicAvatarView micAvatar2, MicAvatarView micAvatar3, MicAvatarView micAvatar4,
                                      MicAvatarView micAvatar5,
                                      RecyclerView chatMessageList,
                                      RecyclerView onlineUserList,
                                      TextView joinMic, TextView onMic, TextView onlineCount, TextView onlineGiftNum) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

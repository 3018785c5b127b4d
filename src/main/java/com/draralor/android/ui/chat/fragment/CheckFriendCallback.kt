package com.draralor.android.ui.chat.fragment

import app.prefs.AppSettings
import com.draralor.android.ui.chat.resp.IsFollowResp

/**
 * Decides whether to intercept messages from targetUserId based on whether they are followed.
 */
class CheckFriendCallback(
    private val activity: MyConversationActivity,
    private val targetUserId: String
) : (IsFollowResp) -> Unit {

    override fun invoke(resp: IsFollowResp) {
        // Only exactly 1 counts as followed. Any other value installs the interceptor.
        if (resp.is_gz == 1) {
            // 已关注
            activity.chatVM.isFollow(
                targetUserId,
                AppSettings.getInstance().chatUserId,
                FollowResultCallback(this)
            )
        } else {
            // 未关注 拦截消息
            activity.installMessageInterceptor()
        }
    }
}

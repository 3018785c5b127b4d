package com.draralor.android.ui.chat.fragment

import app.prefs.AppSettings
import com.draralor.android.ui.chat.resp.IsFollowResp
import io.rong.imkit.IMCenter

/**
 * Decides whether to intercept messages from targetUserId based on whether they are followed.
 */
class CheckFriendCallback(
    val activity: MyConversationActivity,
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

/**
 * The second follow check of CheckFriendCallback (the other way round): when both follow each other
 * the message interceptor is cleared, otherwise it is installed.
 */
class FollowResultCallback(private val check: CheckFriendCallback) : (IsFollowResp) -> Unit {
    override fun invoke(resp: IsFollowResp) {
        if (resp.is_gz == 1) {
            IMCenter.getInstance().setMessageInterceptor(null)
        } else {
            check.activity.installMessageInterceptor()
        }
    }
}

/*
 * Keeps the follow button of MyConversationActivity in step with followStatus: on each property
 * change it reads the current flag, sets the label and replaces the button's click listener with
 * one that performs the opposite action. Following clears the IM message interceptor directly,
 * while unfollowing re-runs the friend check so that incoming messages may be intercepted again.
 */
package com.draralor.android.ui.chat.fragment

import androidx.databinding.Observable
import app.chat.mic.ThrottleClickListener
import app.prefs.AppSettings
import io.rong.imkit.IMCenter

class FollowStatusCallback(
    private val activity: MyConversationActivity,
    private val targetUserId: String
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (activity.followStatus.get()) {
            activity.binding.tvFollow.text = "取消关注"
            activity.binding.fFollow.setOnClickListener(ThrottleClickListener {
                activity.chatVM.unFollow(
                    AppSettings.getInstance().chatUserId,
                    targetUserId
                ) {
                    // 取消关注后重新检查关注状态
                    activity.followStatus.set(false)
                    activity.checkFriend(targetUserId)
                    // The flag given to sendCancelFollow is 0 after unfollowing and 1 after
                    // following.
                    activity.sendCancelFollow(targetUserId, 0)
                }
            })
        } else {
            activity.binding.tvFollow.text = "关注"
            activity.binding.fFollow.setOnClickListener(ThrottleClickListener {
                activity.chatVM.follow(
                    AppSettings.getInstance().chatUserId,
                    targetUserId
                ) {
                    // 关注后移除消息拦截器
                    activity.followStatus.set(true)
                    IMCenter.getInstance().setMessageInterceptor(null)
                    activity.sendCancelFollow(targetUserId, 1)
                }
            })
        }
    }
}

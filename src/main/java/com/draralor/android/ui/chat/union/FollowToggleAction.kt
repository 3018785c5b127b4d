package com.draralor.android.ui.chat.union

/** 点击 关注 */
internal class FollowToggleAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity,
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        ChatUnionActivity.getChatVMOf(activity).toggleFollow(ChatUnionActivity.getDraralorRoomId(activity)) {
            // Flips the local follow flag inside the toggle callback, then redraws the icon.
            ChatUnionActivity.setIsFollow(activity, !ChatUnionActivity.getIsFollow(activity))
            ChatUnionActivity.triggerUpdateFollowIcon(activity)
        }
    }
}

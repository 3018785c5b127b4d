/*
 * Extends the chat library's message list adapter so that, after the superclass binds a row, the
 * two portrait views are filled from user info. The message direction picks the side: for a sent
 * message left_portrait shows the sender's image and right_portrait is cleared, and for any other
 * direction left is cleared and right shows the target user's image.
 */
package com.draralor.android.ui.chat.adapter

import android.widget.ImageView
import com.draralor.android.R
import com.draralor.android.zutils.loadImage
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message

class MyMessageListAdapter(lis: IViewProviderListener<UiMessage>) : MessageListAdapter(lis) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Negative positions are not checked here; only positions at or past the list size return
        // early.
        if (position >= mDataList.size) {
            return
        }
        val uiMessage = mDataList[position]
        // Both users are looked up whatever the direction, and either result may be null, hence
        // the ?.extra.
        val sendUserInfo =
            RongUserInfoManager.getInstance().getUserInfo(uiMessage.senderUserId)
        val receiverUserInfo =
            RongUserInfoManager.getInstance().getUserInfo(uiMessage.targetId)
        //判断消息方向
        val message = uiMessage.message
        // Only SEND takes the first branch; every other direction falls to the else branch.
        val fromUseInfo = message.messageDirection == Message.MessageDirection.SEND
        if (fromUseInfo) {
            //当前登录的用户
            holder.getView<ImageView>(R.id.left_portrait)?.let {
                loadImage(it, sendUserInfo?.extra)
            }
            //当前接受用户
            holder.getView<ImageView>(R.id.right_portrait)?.apply {
                // Resource 0 empties the view, so a reused holder shows no portrait on this side.
                setImageResource(0)
            }
        } else {
            //当前登录的用户
            holder.getView<ImageView>(R.id.left_portrait)?.apply {
                setImageResource(0)
            }
            //当前接受用户
            holder.getView<ImageView>(R.id.right_portrait)?.apply {
                loadImage(this, receiverUserInfo?.extra)
            }

        }

    }
}

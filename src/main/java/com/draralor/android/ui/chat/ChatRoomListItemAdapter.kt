package com.draralor.android.ui.chat

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.draralor.android.R
import app.chat.mic.ThrottleClickListener
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.draralor.android.resp.ChatRoomListItem
import com.draralor.android.zutils.loadImage

/**
 * The rows of a ChatRoomListFragment tab (missing; written from its caller). Tapping a row enters
 * that room; while the user is still in another room, that one is left first. Its follow button
 * follows or unfollows the room (ChatRoomListFollowAction).
 */
class ChatRoomListItemAdapter(
    private val fragment: ChatRoomListActivity.ChatRoomListFragment,
    @LayoutRes itemLayoutRes: Int
) : BaseRVAdapter<ChatRoomListItem>(itemLayoutRes) {

    override fun onBindView(holder: BaseVH, data: ChatRoomListItem, position: Int) {
        val row = holder.itemView
        loadImage(row.findViewById<ImageView>(R.id.ivRoomImg), data.chat_img)
        row.findViewById<TextView>(R.id.tvRoomName)!!.text = data.name
        row.findViewById<TextView>(R.id.tvNickname)!!.text = data.nickname
        row.findViewById<TextView>(R.id.tvCount)!!.text = data.room_user_count.toString()
        row.findViewById<TextView>(R.id.tvFollow)!!.apply {
            text = if (data.is_follow == 1) "已关注" else "关注"
            setOnClickListener(ThrottleClickListener(ChatRoomListFollowAction(fragment, data)))
        }
        holder.itemView.setOnClickListener(ThrottleClickListener {
            val current = getRoomInfo()?.live_room_id
            if (current != null && current != data.live_room_id) {
                fragment.leaveAndEnterRoom(data)
            } else {
                fragment.enterRoom(data)
            }
        })
    }
}

package com.draralor.android.ui.chat

import androidx.annotation.LayoutRes
import app.chat.mic.ThrottleClickListener
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.draralor.android.resp.ChatRoomListItem

/**
 * The rows of a ChatRoomListFragment tab (missing; written from its caller). Tapping a row enters
 * that room; while the user is still in another room, that one is left first.
 */
class ChatRoomListItemAdapter(
    private val fragment: ChatRoomListActivity.ChatRoomListFragment,
    @LayoutRes itemLayoutRes: Int
) : BaseRVAdapter<ChatRoomListItem>(itemLayoutRes) {

    override fun onBindView(holder: BaseVH, data: ChatRoomListItem, position: Int) {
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

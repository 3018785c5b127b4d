/*
 * Follows a chat room through the fragment's ChatVM, and once that call's callback runs, it
 * auto-refreshes every ChatRoomListFragment attached to the activity's fragment manager, so both
 * tabs reload.
 */
package com.draralor.android.ui.chat

import com.draralor.android.resp.ChatRoomListItem

class ChatRoomListFollowAction(
    private val fragment: ChatRoomListActivity.ChatRoomListFragment,
    private val item: ChatRoomListItem
) : () -> Unit {
    override fun invoke() {
        fragment.chatVm.followChatRoom(item.room_id) {
            fragment.activity?.supportFragmentManager?.fragments?.let {
                if (it.isEmpty()) return@let
                it.forEach { f ->
                    if (f is ChatRoomListActivity.ChatRoomListFragment) {
                        f.binding.smartRefreshLayout.autoRefresh()
                    }
                }
            }
        }
    }
}

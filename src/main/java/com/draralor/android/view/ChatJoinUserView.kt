/*
 * Shows the first competition room of a game as a title and a list of its members, using two
 * chained ChatVM fetches. setData first fetches the room list and keeps the first room's id in
 * roomId. It then binds the socket to that room, fetches the room's detail and passes the members,
 * plus any placeholder rows, to ChatJoinUserAdapter. The back key and hide() only collapse the
 * view and leave the list as it is.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.ChatJoinUserViewBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.resp.User
import com.draralor.android.ui.helper.GlobalWsManager

class ChatJoinUserView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = DataBindingUtil.inflate<ChatJoinUserViewBinding>(
        LayoutInflater.from(context),
        R.layout.chat_join_user_view, null, false
    )
    private val adapter = ChatJoinUserAdapter(context, R.layout.item_chat_join_user_view)

    private var roomId: Int? = null

    init {
        // The binding is inflated with no parent, so its root has to be added here before it can
        // show.
        addView(binding.root)
        binding.rvSignUp.adapter = adapter
    }

    /**
     * As the room's bottom (keyboard) panel it takes the back key first: true when the key hid it.
     */
    fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || visibility != View.VISIBLE) return false
        hide()
        return true
    }

    fun hide() {
        visibility = View.GONE
    }

    fun reset() = hide()

    /**
     * 查询赛事列表, 取第一个赛事显示标题及参赛成员, 没有则显示 "暂无赛事"
     */
    fun setData(gameId: String, chatVM: ChatVM, draralorRoomId: String) {
        chatVM.fetchCompRoomList(gameId, 0, "", draralorRoomId) {
                val data = it?.list
                val first = data?.firstOrNull()
                // An empty list, or a first room with no game_name, gives the no-competition
                // title.
                if (first?.game_name.isNullOrEmpty()) {
                    binding.tvTitle.text = "暂无赛事"
                } else {
                    binding.tvTitle.text = "${first?.name}${first?.server_name ?: ""}"
                }
                val homeId = first?.id
                val isFull = first?.full_status == 1
                val isEnterName = first?.is_bm == 1
                roomId = homeId

                // With no room, the adapter's list is cleared.
                if (homeId != null) {
                    // The socket is bound whether or not the detail fetch that follows returns
                    // data.
                    GlobalWsManager.sendBindCompRoomMsg(homeId)
                    chatVM.fetchCompRoomDetail(homeId) {
                        // When the detail is null, the adapter keeps whatever list it already had.
                        if (it == null) return@fetchCompRoomDetail
                        val list = arrayListOf<User>()
                        list.addAll(it.user_list)
                        // Three members with full_status 0 and is_bm 0 give five rows. With is_bm
                        // 1 they give four rows, and with full_status 1 only the three members.
                        if (!isFull) { // 人满不显示
                            if (!isEnterName) {
                                list.add(createEnterNamePlaceholder(homeId))
                            }
                            list.add(createInvitePlaceholder(homeId))
                        }
                        adapter.setDataList(list)
                    }
                } else {
                    adapter.setDataList(arrayListOf<User>())
                }
        }
    }

    private fun createEnterNamePlaceholder(homeId: Int): User {
        // Differs from the invite placeholder only in its first two flags; homeId is its one other
        // real value and is used when the row is clicked.
        return User(
            false, true, 0, 0, 0, 0, "", "", 0, "", "", 0, "", "", 0, homeId, 0, 0, 0, "", 0, 0, 0, 0, 0, "", "",
            0
        )
    }

    private fun createInvitePlaceholder(homeId: Int): User {
        return User(
            true, false, 0, 0, 0, 0, "", "", 0, "", "", 0, "", "", 0, homeId, 0, 0, 0, "", 0, 0, 0, 0, 0, "", "",
            0
        )
    }
}

/*
 * Conversation list screen built on the Rong IM kit's list fragment that plugs in its own adapter
 * and changes what a tap does. When the kit asks for an adapter, the fragment creates a
 * MyConversationListAdapter and keeps a reference to it. On a tap it reads the conversation's
 * target id. System conversations take the kit's default path. Any other conversation first
 * fetches user info through the activity-scoped SealMicServiceVM and then opens a private chat.
 */
package com.draralor.android.ui.chat.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.chat.conversation.ConversationHelper
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.adapter.MyConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.widget.adapter.ViewHolder

class MyConversationListFragment : ConversationListFragment() {

    /**
     * Assigned only inside onResolveAdapter, so reading it before the kit calls that method throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conversationAdapter: MyConversationListAdapter

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance.
     */
    private val sealMicViewModel: SealMicServiceVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResolveAdapter(): ConversationListAdapter {
        return MyConversationListAdapter().apply {
            conversationAdapter = this
        }
    }

    override fun onItemClick(v: View, holder: ViewHolder, position: Int) {
        log("MyConversationListFragment onItemClick")
        val item = mAdapter.getItem(position)
        val targetId = item?.mCore?.targetId
        log("MyConversationListFragment 【onConversationClick】targetId = $targetId")
        // A missing item or core gives a null id; the tap is then only logged and nothing opens.
        if (targetId == null) {
            log("MyConversationListFragment 【onConversationClick】targetId == null")
        } else {
            if(ConversationHelper.isSystemConversation(targetId)) {
                super.onItemClick(v, holder, position)
            } else {
                // The chat opens only when this callback runs, with the name and id taken from the
                // fetched info rather than from the list item.
                sealMicViewModel.userInfo(targetId) {
                    ConversationHelper.startPrivateChat(context, targetId, it.userName, it.draralorUserId)
                }
            }
        }

    }

}

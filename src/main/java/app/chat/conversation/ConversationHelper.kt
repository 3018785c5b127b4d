/*
 * Two static helpers for chat conversations. One treats a display name as a system conversation if
 * it matches one of three names or contains "系统". The other opens a private chat through the IM
 * kit's RouteUtils, passing the target name and user id in a Bundle.
 */
package app.chat.conversation

import android.content.Context
import android.os.Bundle
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

object ConversationHelper {
    @JvmStatic
    fun isSystemConversation(name: String?): Boolean {
        return name != null && (name == "系统通知" 
                || name == "__system__"
                || name == "系统消息"
                || name.contains("系统"))
    }

    @JvmStatic
    fun startPrivateChat(context: Context?, targetId: String?, targetName: String?, targetDraralorUserId: String?) {
        val bundle = Bundle().apply {
            putString("targetName", targetName)
            putString("targetDraralorUserId", targetDraralorUserId)
        }
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, targetId, bundle)
    }
}

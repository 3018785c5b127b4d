package com.draralor.android.ui.chat.union

import com.draralor.android.resp.log
import com.draralor.android.ui.dialog.ChatRoomSetMenuDialog

/** 点击 房间设置 */
internal class OpenChatRoomSetMenuAction(
    private val outerActivity: ChatUnionActivity,
    private val activity: ChatUnionActivity
) : () -> Unit {
    override fun invoke() {
        outerActivity.binding.privateChatView.close()
        ChatRoomSetMenuDialog(
            activity,
            ChatUnionActivity.getDraralorRoomId(activity),
            ChatUnionActivity.getLiveRoomId(activity),
            ChatUnionActivity.getHostId(activity),
            ChatUnionActivity.getChatVMOf(activity),
            ChatUnionActivity.getMicServiceVMOf(activity),
            {
                // After a settings change, room info is refreshed, then mic info for the live
                // room.
                ChatUnionActivity.triggerRefreshRoomInfo(activity)
                ChatUnionActivity.getMicServiceVMOf(activity)
                    .refreshMicInfo(ChatUnionActivity.getLiveRoomId(activity))
            },
            { textSize ->
                log("【onChatTextSizeChange】 textSize now = $textSize")
                // Size is set before the full rebind, since every visible row draws with it.
                ChatUnionActivity.getChatAdapterOf(activity).textSize = textSize
                ChatUnionActivity.getChatAdapterOf(activity).notifyDataSetChanged()
            }).show()
    }
}

/*
 * Runs the same checks and room switch as ButtonClickAction for a second button on the same
 * screen. The AppConfig flag or an empty exclusive_room_id ends the click with a toast. Otherwise
 * it may leave the current room through RoomManager before calling enterCompChatRoom. The saved
 * "no longer tip" flag in CacheManager decides whether the confirmation dialog appears first.
 */
package com.draralor.android.ui.competition.enr

import app.prefs.AppConfig
import com.draralor.android.CacheManager
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.getRoomInfo
import com.draralor.android.ui.dialog.SimpleTextDialog

internal class SecondButtonClickAction(
    private val outer: SetButtonViewAction,
    private val data: CompRoomDetailResp,
) : () -> Unit {
    override fun invoke() {
        if (AppConfig.cacheSize) {
            toast("功能暂未开放")
        } else if (data.exclusive_room_id.isNullOrEmpty()) {
            toast("没有专属聊天室")
        } else {
            // 已在另一个房间时，需先退出该房间
            if (getRoomInfo() != null && getRoomInfo()?.live_room_id != data.exclusive_room_id) {
                val settings = CacheManager.getInstance()
                val cacheNolongerTip = settings.nolongerTip
                if (cacheNolongerTip) {
                    // Entering happens in the leave callback, so it waits on leaveChatRoom calling
                    // it.
                    RoomManager.leaveChatRoom(outer.act) { outer.act.enterCompChatRoom(data) }
                } else {
                    val dialog = SimpleTextDialog(outer.act)
                    dialog.show("提示", "进入这个房间，将退出之前的房间", "不再提示", null,
                        false,
                        {
                            // Saving the flag here makes later clicks skip the dialog; the other
                            // callback switches rooms without saving it.
                            CacheManager.getInstance().setCacheNolongerTip(true)
                            RoomManager.leaveChatRoom(outer.act) { outer.act.enterCompChatRoom(data) }
                        }, { RoomManager.leaveChatRoom(outer.act) { outer.act.enterCompChatRoom(data) } },
                        false)
                }
            } else {
                outer.act.enterCompChatRoom(data)
            }
        }
    }
}

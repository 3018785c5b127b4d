/*
 * Calls getMicApplyMembers on the room service with the stored roomId, returning a RoomMemberResp
 * wrapper.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomMemberResp

internal class MicApplyMembersRequest(private val roomId: String) {
  suspend operator fun invoke(): BaseBean<RoomMemberResp> =
    getRoomService().getMicApplyMembers(roomId)
}

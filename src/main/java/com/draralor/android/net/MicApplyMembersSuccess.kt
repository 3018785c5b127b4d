/*
 * Forwards only a non-null RoomMemberResp to the callback; a null response is dropped without
 * calling it.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.RoomMemberResp

internal class MicApplyMembersSuccess(
  private val success: (RoomMemberResp) -> Unit
) : (RoomMemberResp?) -> Unit {
  override fun invoke(resp: RoomMemberResp?) {
    resp?.let { success(it) }
  }
}

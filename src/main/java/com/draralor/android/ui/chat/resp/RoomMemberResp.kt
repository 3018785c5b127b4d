package com.draralor.android.ui.chat.resp

/**
 * Members of a live room as the chat server lists them (room members, mic applicants, in-mic and
 * gagged members, user/batch).
 */
class RoomMemberResp : ArrayList<MemberBean>()

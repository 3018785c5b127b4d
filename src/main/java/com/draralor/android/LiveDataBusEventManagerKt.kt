/*
 * Defines the tag strings that LiveDataBusEventManager posts under. A subscriber receives an event
 * only if it observes exactly the same string, so changing a value here cuts off any observer that
 * uses the old literal instead of the constant.
 */
package com.draralor.android

const val LIVA_DATA_BUS_TAG_UPDATE_USERINFO = "updateUserInfo"

const val LIVA_DATA_BUS_TAG_LEAVE_CHAT_ROOM = "leaveChatRoom"
/**
 * This value is upper snake case, unlike most others, and matching is case-sensitive.
 */
const val LIVA_DATA_BUS_TAG_KICKED_OFFLINE_BY_OTHER_CLIENT = "KICKED_OFFLINE_BY_OTHER_CLIENT"

const val LIVA_DATA_BUS_TAG_UPDATE_RANK1 = "updateRank1"
const val LIVA_DATA_BUS_TAG_UPDATE_RANK2 = "updateRank2"
const val LIVA_DATA_BUS_TAG_UPDATE_RANK3 = "updateRank3"


const val LIVA_DATA_BUS_TAG_REFRESH_IM_TOKEN = "refresh_IM_token"
const val LIVA_DATA_BUS_TAG_ON_RECEIVE_MESSAGE = "onReceiveMessage"
const val LIVA_DATA_BUS_TAG_MIC_APPLY_TIP = "micApplyTip"
const val LIVA_DATA_BUS_TAG_MIC_APPLY_RESULT = "micApplyResult"
const val LIVA_DATA_BUS_TAG_HOST_INVITE_AUD_GO_MIC = "hostInviteAudGoMic"
const val LIVA_DATA_BUS_TAG_UPDATE_MIC_CONNECTOR = "updateMicConnector"
const val LIVA_DATA_BUS_TAG_ROOM_INFO_CHANGED = "roomInfoChanged"
/**
 * The value follows the posting function's name rather than the constant's name.
 */
const val LIVA_DATA_BUS_TAG_MIC_KICK = "notifyMicKick"


const val LIVA_DATA_BUS_TAG_EXCLUSIVE_MIC_APPLY = "notifyUpdateExclusiveMicApply"

const val LIVA_DATA_BUS_TAG_EXCLUSIVE_TALT_TIME = "notifyUpdateExclusiveTalkTime"

const val LIVA_DATA_BUS_TAG_UPDATE_MIC_LOCK = "updateMicLock"

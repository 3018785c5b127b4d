/*
 * Passes only the room id, keyed "roomId", to cancelMicApply.
 */
package com.draralor.android.net

suspend fun cancelApplyRequest(roomId: String) =
    getMicService().cancelMicApply(mapOf("roomId" to roomId))

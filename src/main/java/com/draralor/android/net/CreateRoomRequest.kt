/*
 * Packs name, draralorRoomId, themePictureUrl and roomType into one map and passes it to
 * createRoom.
 */
package com.draralor.android.net

suspend fun createRoomRequest(
    name: String,
    draralorRoomId: String,
    themePictureUrl: String,
    roomType: Int
) = getRoomService().createRoom(
    mapOf(
        "name" to name,
        "draralorRoomId" to draralorRoomId,
        "themePictureUrl" to themePictureUrl,
        "roomType" to roomType
    )
)

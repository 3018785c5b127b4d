/*
 * Wraps a create-room success handler as a function object and passes each response to it
 * unchanged.
 */
package com.draralor.android.ui.dialog

import com.draralor.android.ui.chat.resp.CreateGameResp

internal class CreateRoomSuccessCallback(
    private val success: (CreateGameResp) -> Unit
) : (CreateGameResp) -> Unit {
    override fun invoke(it: CreateGameResp) {
        success(it)
    }
}

/*
 * Hides the room password row only when the response has is_opengame equal to 0. A null response
 * or null row leaves it as is, and nothing here shows the row again.
 */
package com.draralor.android.ui.dialog

import android.view.View
import android.widget.LinearLayout
import com.draralor.android.resp.CanCreateRoomResp

internal class RoomPswVisibility(
    private val llRoomPsw: LinearLayout?
) : (CanCreateRoomResp?) -> Unit {
    override fun invoke(it: CanCreateRoomResp?) {
        it?.apply {
            if (this.is_opengame == 0) {
                llRoomPsw?.visibility = View.GONE
            }
        }
    }
}

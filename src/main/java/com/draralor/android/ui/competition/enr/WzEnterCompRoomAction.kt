/*
 * Asks for external storage read and write permissions and, once they are granted, shows the
 * button view's enter popup with the room's qufu, game_ewm_link and game_ewm.
 */
package com.draralor.android.ui.competition.enr

import android.Manifest
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.zutils.requestPermissionsThen

class WzEnterCompRoomAction(val activity: EnterNameRecordDetailAct, val data: CompRoomDetailResp) : () -> Unit {
    override fun invoke() {
        requestPermissionsThen(activity, listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), WzEnterCompRoomGrantedAction(this))
    }
}

/**
 * Holds the outer action only to reach its activity and room data after the grant.
 */
class WzEnterCompRoomGrantedAction(private val outer: WzEnterCompRoomAction) : () -> Unit {

    override fun invoke() {
        outer.activity.binding.compButtonView.showEnterPop(
            outer.data.qufu,
            outer.data.game_ewm_link,
            outer.data.game_ewm
        )
    }
}

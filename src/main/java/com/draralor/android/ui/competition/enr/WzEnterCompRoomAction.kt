package com.draralor.android.ui.competition.enr

import com.draralor.android.databinding.ActEnterNameRecordDetailBinding

class WzEnterCompRoomAction(private val outer: WzEnterCompRoomLambda) : () -> Unit {

    /**
     * Reads outer.data when invoked, so the QR code shows the values current at tap time.
     */
    override fun invoke() {
        (outer.act.binding as ActEnterNameRecordDetailBinding).compButtonView.showGameQrCode(
            outer.data.qufu,
            outer.data.game_ewm_link,
            outer.data.game_ewm
        )
    }
}

package com.draralor.android.ui.chat

import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import n.a.a.e_2

class EnterPopBinderOne(
    val act: CompChatRoomAct,
    val b: String
) : e_2.k_2 {
    override fun a(it: e_2) {
        // If tv_paste is absent from the popup, nothing is bound. Throttling drops rapid repeat
        // taps.
        it.n<TextView>(R.id.tv_paste)?.setOnClickListener(ThrottleClickListener(EnterPopQrClickOne(this)))
    }
}

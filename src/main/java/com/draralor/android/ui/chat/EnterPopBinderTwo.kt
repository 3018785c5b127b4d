package com.draralor.android.ui.chat

import android.view.View
import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import n.a.a.e_2

class EnterPopBinderTwo(
    val act: CompChatRoomAct,
    val b: String,
    val c: String

) : e_2.k_2 {
    override fun a(it: e_2) {
        // Views missing from the layout are skipped. Only these two buttons are made visible here,
        // so tv_paste relies on its layout visibility.
        it.n<TextView>(R.id.tv_follow_visitcandytunnel)?.let { view ->
            view.visibility = View.VISIBLE
            view.setOnClickListener(
                ThrottleClickListener(
                    EnterPopWebClickTwo(
                        view,
                        this
                    )
                )
            )
        }
        it.n<TextView>(R.id.tv_paste)?.setOnClickListener(
            ThrottleClickListener(
                EnterPopQrClickTwo(
                    this
                )
            )
        )

        it.n<TextView>(R.id.tv_arrange)?.let { view ->
            view.visibility = View.VISIBLE
            view.setOnClickListener(
                ThrottleClickListener(
                    EnterPopCopyClickTwo(
                        this
                    )
                )
            )
        }
    }
}

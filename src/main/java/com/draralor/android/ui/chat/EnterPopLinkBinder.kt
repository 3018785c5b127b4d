/*
 * Binds the link popup's three buttons: tv_follow_visitcandytunnel opens b in WebAct, tv_arrange
 * copies b, and tv_paste shows a QR dialog for c. Each click handler is given this binder and
 * reads act, b and c from it only when tapped.
 */
package com.draralor.android.ui.chat

import android.view.View
import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import per.goweii.anylayer.Layer

/**
 * act is passed on to CompChatRoomAct.copyClipboardOf and showQrDialogOf by the copy and QR
 * handlers.
 */
class EnterPopLinkBinder(
    val act: CompChatRoomAct,
    val b: String,
    val c: String

) : Layer.DataBinder {
    override fun bindData(it: Layer) {
        // Views missing from the layout are skipped. Only these two buttons are made visible here,
        // so tv_paste relies on its layout visibility.
        it.getView<TextView>(R.id.tv_follow_visitcandytunnel)?.let { view ->
            view.visibility = View.VISIBLE
            view.setOnClickListener(
                ThrottleClickListener(
                    EnterPopLinkWebClick(
                        view,
                        this
                    )
                )
            )
        }
        it.getView<TextView>(R.id.tv_paste)?.setOnClickListener(
            ThrottleClickListener(
                EnterPopLinkQrClick(
                    this
                )
            )
        )

        it.getView<TextView>(R.id.tv_arrange)?.let { view ->
            view.visibility = View.VISIBLE
            view.setOnClickListener(
                ThrottleClickListener(
                    EnterPopLinkCopyClick(
                        this
                    )
                )
            )
        }
    }
}

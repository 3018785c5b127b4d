/*
 * Layer data binder that, when the layer is bound, gives its tv_paste view a throttled
 * EnterPopQrClick holding this binder.
 */
package com.draralor.android.ui.chat

import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import per.goweii.anylayer.Layer

class EnterPopQrBinder(
    val act: CompChatRoomAct,
    val b: String
) : Layer.DataBinder {
    override fun bindData(it: Layer) {
        // Nothing is wired if getView returns null.
        it.getView<TextView>(R.id.tv_paste)?.setOnClickListener(ThrottleClickListener(EnterPopQrClick(this)))
    }
}

/*
 * A yes/no dialog on AnyLayer that runs a caller-supplied block when the confirm button is tapped
 * and simply closes on cancel. The layer is built once per instance with its content, fade
 * animation and default dim. Each show call rebinds both buttons, so the block from the latest
 * call is the one invoked.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.widget.TextView
import com.draralor.android.R
import app.chat.mic.ThrottleClickListener as LimitClickListener
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * 取消房间密码
 */
class CompRoomCancelPswDialog (val context: Context){
    private val layer = AnyLayer.dialog(context).apply {
        contentView(R.layout.dialog_comp_room_cancel_psw)
        animStyle(DialogLayer.AnimStyle.ALPHA)
        backgroundDimDefault()
    }

    fun show(block:()->Unit) {
        layer.bindData(object : Layer.DataBinder {
            override fun bindData(holder: Layer) {
                val tv_cancel = holder.getView<TextView>(R.id.tv_cancel)
                tv_cancel?.setOnClickListener(LimitClickListener {
                    layer.dismiss()
                })
                val tv_sure = holder.getView<TextView>(R.id.tv_sure)
                tv_sure?.setOnClickListener(LimitClickListener {
                    // The block runs before the layer is dismissed.
                    block()
                    layer.dismiss()
                })

            }
        })
        layer.show()
    }
}

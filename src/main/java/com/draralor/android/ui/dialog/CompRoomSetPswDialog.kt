/*
 * A dialog on AnyLayer that takes a line of text from the user and hands it to a callback on
 * confirm. The title can be passed in and falls back to a default. The layer is built once per
 * instance, and every show call rebinds the title and buttons.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.draralor.android.R
import app.chat.mic.ThrottleClickListener as LimitClickListener
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * 设置房间密码
 */
class CompRoomSetPswDialog (val context: Context){
    private val layer = AnyLayer.dialog(context).apply {
        contentView(R.layout.dialog_comp_room_set_psw)
        animStyle(DialogLayer.AnimStyle.ALPHA)
        backgroundDimDefault()
    }

    fun show(title:String= "设置密码",block:(String)->Unit) {
        layer.bindData(object : Layer.DataBinder {
            override fun bindData(holder: Layer) {
                val et = holder.getView<EditText>(R.id.et)
                holder.getView<TextView>(R.id.tv_title)?.text = title
                val tv_cancel = holder.getView<TextView>(R.id.tv_cancel)
                tv_cancel?.setOnClickListener(LimitClickListener {
                    layer.dismiss()
                })
                val tv_sure = holder.getView<TextView>(R.id.tv_sure)
                tv_sure?.setOnClickListener(LimitClickListener {
                    // If the input view cannot be found, the tap does nothing. Otherwise the text
                    // goes to the block as typed, even when empty, and the field is cleared
                    // afterwards so a reused layer opens blank.
                    et?.let {
                        block(it.text.toString())
                        layer.dismiss()
                        it.setText("")
                    }
                })

            }
        })
        layer.show()
    }
}

package com.draralor.android.ui.competition.enr

import android.widget.ImageView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import dialog.layer.base.DialogHolder

/**
 * The views are looked up as nullable, so a layout without ivClose or ivContent is skipped, not
 * crashed.
 */
object ResultImageLayerOne : DialogHolder.LayerBindListener {
    override fun bind(holder: DialogHolder) {
        holder.findViewById<ImageView?>(R.id.ivClose)?.setOnClickListener(
            ThrottleClickListener {
                holder.dismiss()
            }
        )

        holder.findViewById<ImageView?>(R.id.ivContent)?.apply {
            setImageResource(R.drawable.ic_result_some_one)
        }
    }
}

/*
 * Fills a layer that shows one fixed result image, ic_result_all_one, with a close button that
 * dismisses it. Either view is skipped if the layer's layout does not contain that id.
 */
package com.draralor.android.ui.competition.enr

import android.widget.ImageView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import per.goweii.anylayer.Layer

object ResultImageLayerTwo : Layer.DataBinder {
    override fun bindData(holder: Layer) {
        holder.getView<ImageView>(R.id.ivClose)?.setOnClickListener(
            ThrottleClickListener {
                holder.dismiss()
            }
        )

        holder.getView<ImageView>(R.id.ivContent)?.apply {
            setImageResource(R.drawable.ic_result_all_one)
        }
    }
}

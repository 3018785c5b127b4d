/*
 * Binds each image URL to a list row and lets the row's close button remove it.
 */
package com.draralor.android.ui.competition.enr

import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemImageBinding
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

/** 证明图列表；点击关闭按钮移除该项。 */
class ImageListAdapter : BaseRVAdapter<String>(R.layout.item_image) {

    override fun onBindView(holder: BaseVH, data: String, position: Int) {
        val vh = holder.vhBinding as ItemImageBinding
        vh.secondImage.loadImage(data)
        vh.icClose.setOnClickListener(ThrottleClickListener {
            // The holder's current adapter position is read at click time, not the bound position,
            // so the right row goes even after earlier rows were removed.
            remove(holder.bindingAdapterPosition)
        })
    }
}

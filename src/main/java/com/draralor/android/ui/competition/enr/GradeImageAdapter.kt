/*
 * Binds each image URL string to a grade-image cell and, on a throttled tap, opens the picture
 * selector's external preview at that position. The preview uses the owning dialog's mediaList,
 * which UserGradeAdapter fills in the same order as this adapter's data.
 */
package com.draralor.android.ui.competition.enr

import app.chat.mic.ThrottleClickListener
import com.draralor.android.databinding.ItemShowGradeImageBinding
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class GradeImageAdapter(
    private val owner: GradeImageDialog,
    layoutId: Int
) : BaseRVAdapter<String>(layoutId) {

    override fun onBindView(holder: BaseVH, data: String, position: Int) {
        (holder.vhBinding as ItemShowGradeImageBinding).run {
            gradeImage.loadImage(data)
            holder.itemView.setOnClickListener(ThrottleClickListener {
                // The position indexes mediaList, so it is correct only while mediaList and this
                // adapter's data come from the same URL list.
                owner.owner.act.pictureSelector.openExternalPreview(position, owner.mediaList)
            })
        }
    }

}

/*
 * Binds one grade entry per row: the result label, avatar frame and picture, nickname, an optional
 * reason, and the entry's images. The images go through a String extension that refills the
 * dialog's single shared image adapter and mediaList.
 */
package com.draralor.android.ui.competition.enr

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.databinding.ItemShowGradeBinding
import com.draralor.android.resp.GradeRespItem
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.entity.LocalMedia

class UserGradeAdapter(
    private val owner: GradeImageDialog,
    layoutId: Int
) : BaseRVAdapter<GradeRespItem>(layoutId) {

    override fun onBindView(holder: BaseVH, data: GradeRespItem, position: Int) {
        (holder.vhBinding as ItemShowGradeBinding).run {
            // Maps the result code to a label, and an unknown code gives an empty label; e.g.
            // home_name "A" with "1" shows "A" followed by four spaces and "胜".
            val text = when (data.game_victory) {
                "0" -> {
                    "负"
                }
                "1" -> {
                    "胜"
                }
                "2" -> {
                    "流局"
                }
                else -> {
                    ""
                }
            }
            tvCompNameAndResultType.text = data.home_name +"    "+ text
            avatarView.setFrame(data.xk_img)
            avatarView.setAvatar(data.thumb)
            tvName.text = data.nickname
            // The reason row is shown only when lj_reason has text; otherwise it is hidden so
            // recycled rows don't keep old text.
            if (data.lj_reason.isNullOrEmpty()) {
                tvReason.visibility = View.GONE
            } else {
                tvReason.visibility = View.VISIBLE
                tvReason.text = data.lj_reason
            }
            // With a null URL string the shared list is not touched, so it keeps the images of the
            // last bound entry.
            data.game_img_url?.showImages(rvImage)
        }
    }

    /**
     * Every row shares one adapter and one mediaList, so each bind replaces the images for all
     * rows, and the last row bound decides what every rvImage shows.
     */
    fun String.showImages(view: RecyclerView) {
        owner.mediaList.clear()
        if (view.adapter == null) {
            view.adapter = owner.gradeImageAdapter
        }
        // "a,b" becomes two cells and two LocalMedia with paths a and b in the same order, which
        // keeps preview indexes aligned with the cells.
        if (contains(",")){
            owner.gradeImageAdapter.setDataList(split(",").toMutableList())
            split(",").forEach {
                val media = LocalMedia()
                media.path = it
                owner.mediaList.add(media)
            }
        } else {
            owner.gradeImageAdapter.setDataList(mutableListOf(this))
            val media = LocalMedia()
            media.path = this
            owner.mediaList.add(media)
        }

    }
}

/*
 * Marks result "2" as chosen, in the same way as the other result actions. It then shows
 * llLiuJuReson and rvLiuju for several images, and hides iv and ivDelete used by the single-image
 * path.
 */
package com.draralor.android.ui.competition.enr

import android.view.View
import android.widget.ImageView
import com.draralor.android.databinding.ActEnterNameRecordDetailBinding
import com.draralor.android.zutils.loadImage

class SelectResultTwoAction(
    val binding: ActEnterNameRecordDetailBinding,
    val list: List<ImageView>,
    val activity: EnterNameRecordDetailAct,
    val homeId: Int
) : () -> Unit {
    override fun invoke() {
        // Every view in list is reset before ivResultTwo is set, so ivResultTwo ends with the
        // second resource even if list contains it.
        for (ele in list) {
            ele.setImageResource(2131230881)
        }
        binding.ivResultTwo.setImageResource(2131624139)
        activity.resultType = "2"

        activity.binding.llLiuJuReson.setVisibility(View.VISIBLE)
        activity.binding.rvLiuju.setVisibility(View.VISIBLE)
        // iv is hidden and loadImage(0) is called on it, and ivDelete is hidden too, so no earlier
        // single image stays on screen.
        activity.binding.iv.setVisibility(View.GONE)
        activity.binding.iv.loadImage(0)
        activity.binding.ivDelete.setVisibility(View.GONE)
        // Clearing imageUrl drops any single image uploaded under another result.
        activity.imageUrl = ""
    }
}

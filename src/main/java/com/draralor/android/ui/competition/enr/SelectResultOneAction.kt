/*
 * Marks result "1" as chosen by resetting every view in list to one resource, then giving
 * ivResultOne another and setting resultType to "1".
 */
package com.draralor.android.ui.competition.enr

import android.view.View
import android.widget.ImageView
import com.draralor.android.databinding.ActEnterNameRecordDetailBinding

class SelectResultOneAction(
    val binding: ActEnterNameRecordDetailBinding,
    val list: List<ImageView>,
    val activity: EnterNameRecordDetailAct,
    val homeId: Int
) : () -> Unit {
    override fun invoke() {
        for (ele in list) {
            ele.setImageResource(2131230881)
        }
        binding.ivResultOne.setImageResource(2131624139)
        activity.resultType = "1"

        // Hides llLiuJuReson and rvLiuju and clears sampleAdapter, so images uploaded under result
        // "2" are dropped.
        activity.binding.llLiuJuReson.setVisibility(View.GONE)
        activity.binding.rvLiuju.setVisibility(View.GONE)
        activity.sampleAdapter.clear()
    }
}

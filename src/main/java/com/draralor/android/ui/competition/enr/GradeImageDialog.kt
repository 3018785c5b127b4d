/*
 * Dialog that lists the entries of one grade result and sets its title from a role code. It
 * creates both adapters once and owns the shared mediaList. UserGradeAdapter fills the image
 * adapter and mediaList for each item, and GradeImageAdapter reads mediaList when it opens a
 * preview.
 */
package com.draralor.android.ui.competition.enr

import android.content.Context
import com.draralor.android.R
import com.draralor.android.databinding.DialogShowGradeImgBinding
import com.draralor.android.resp.GradeResp
import com.brirotia.dialog.base.BaseDialog
import com.luck.picture.lib.entity.LocalMedia

class GradeImageDialog(
    val owner: ShowGradeImageDialogAction,
    layoutId: Int,
    context: Context
) : BaseDialog<DialogShowGradeImgBinding>(layoutId, context) {

    /**
     * Holds one LocalMedia per image URL, in the same order as gradeImageAdapter's data, so a
     * tapped position maps to the right preview item.
     */
    val mediaList = mutableListOf<LocalMedia>()

    val gradeImageAdapter: GradeImageAdapter
    val userGradeAdapter: UserGradeAdapter

    init {
        gradeImageAdapter = GradeImageAdapter(this, R.layout.item_show_grade_image)
        userGradeAdapter = UserGradeAdapter(this, R.layout.item_show_grade)
    }

    override fun bindView() {
        setHeightPercent(0.8f)
    }

    /**
     * 显示图片
     *
     */
    fun showGrade(data: GradeResp, i: Int) {
        dgBinding.run {
            // Codes 1, 2 and 3 select the title; any other value leaves the previous title in
            // place.
            when(i){
                1->{
                    tvTitle.text = "我的凭证"
                }
                2->{
                    tvTitle.text = "对手凭证"
                }
                3->{
                    tvTitle.text = "裁判凭证"
                }
            }
            // The adapter is attached on the first call only, and later calls just replace its
            // data.
            if (this.rvUserGrade.adapter == null) {
                this.rvUserGrade.adapter = userGradeAdapter
            }
            // The grade response is iterated into a fresh mutable list of entries for the adapter.
            userGradeAdapter.setDataList(data.toMutableList())
        }
    }
}

/*
 * Factory that builds a grade-image dialog on the activity and passes itself in, so the dialog's
 * adapters can reach the activity.
 */
package com.draralor.android.ui.competition.enr

import com.draralor.android.R

class ShowGradeImageDialogAction(val act: EnterNameRecordDetailAct) : () -> GradeImageDialog {

    override fun invoke(): GradeImageDialog {
        return GradeImageDialog(this, R.layout.dialog_show_grade_img, act)
    }
}

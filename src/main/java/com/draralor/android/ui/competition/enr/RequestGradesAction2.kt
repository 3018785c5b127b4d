/*
 * Fetches grade images with argument 2 for homeId and shows them in the grade dialog with 2.
 */
package com.draralor.android.ui.competition.enr

class RequestGradesAction2(
  private val owner: RequestDataCallback,
) : () -> Unit {
  override fun invoke() {
		owner.act.publicVM.gradeImages(owner.act.homeId, 2) { owner.act.showGradeDialog(it, 2) }
	}
}

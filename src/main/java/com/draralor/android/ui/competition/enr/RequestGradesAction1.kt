/*
 * Fetches grade images with argument 1 for homeId and shows them in the grade dialog with 1.
 */
package com.draralor.android.ui.competition.enr

class RequestGradesAction1(
  private val owner: RequestDataCallback,
) : () -> Unit {
  override fun invoke() {
		owner.act.publicVM.gradeImages(owner.act.homeId, 1) { owner.act.showGradeDialog(it, 1) }
	}
}

/*
 * Fetches grade images with argument 1 for homeId but shows them in the grade dialog with 3.
 */
package com.draralor.android.ui.competition.enr

class RequestGradesAction3(
  private val owner: RequestDataCallback,
) : () -> Unit {
  override fun invoke() {
		owner.act.publicVM.gradeImages(owner.act.homeId, 1) { owner.act.showGradeDialog(it, 3) }
	}
}

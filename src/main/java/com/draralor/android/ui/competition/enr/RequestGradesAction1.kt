package com.draralor.android.ui.competition.enr

class RequestGradesAction1(
  private val owner: RequestDataAction,
) : () -> Unit {
  override fun invoke() {
		// homeId is read when invoked. Results reach onGradeLoaded tagged 1.
		owner.act.publicVM.loadGrades(owner.act.homeId, 1) { owner.act.onGradeLoaded(it, 1) }
	}
}

package com.draralor.android.ui.competition.enr

class RequestGradesAction2(
  private val owner: RequestDataAction,
) : () -> Unit {
  override fun invoke() {
		// homeId is read when invoked. Results reach onGradeLoaded tagged 2.
		owner.act.publicVM.loadGrades(owner.act.homeId, 2) { owner.act.onGradeLoaded(it, 2) }
	}
}

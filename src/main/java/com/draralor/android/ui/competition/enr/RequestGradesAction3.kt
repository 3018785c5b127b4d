package com.draralor.android.ui.competition.enr

class RequestGradesAction3(
  private val owner: RequestDataAction,
) : () -> Unit {
  /**
   * homeId is read at invocation, not at construction.
   */
  override fun invoke() {
		owner.act.publicVM.loadGrades(owner.act.homeId, 1) { owner.act.onGradeLoaded(it, 3) }
	}
}

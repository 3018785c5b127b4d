/*
 * Opens the join-user list screen from the owner's activity for its current homeId.
 */
package com.draralor.android.ui.competition.enr

import com.draralor.android.ui.competition.comp.CompJoinUserListAct

class OpenJoinUserListAction(
  private val owner: RequestDataCallback,
) : () -> Unit {
  override fun invoke() {
		CompJoinUserListAct.start(owner.act, owner.act.homeId)
	}
}

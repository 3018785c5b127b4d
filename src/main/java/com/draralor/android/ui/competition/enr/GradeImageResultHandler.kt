/*
 * Reacts to a grade response for the owner's activity, choosing between reloading the
 * submit-result view and showing a fixed cover image.
 */
package com.draralor.android.ui.competition.enr

import com.draralor.android.R
import com.draralor.android.resp.GradeResp

/** 首条成绩带赛事图时显示底图，否则按 homeId 重新加载内容。 */
class GradeImageResultHandler(
  private val owner: RequestDataCallback,
) : (GradeResp?) -> Unit {
  override fun invoke(resp: GradeResp?) {
		// A null response leaves the screen unchanged.
		if (resp == null) return
		// An empty list or a blank first image URL both fall back to the reload.
		if (resp.isEmpty() || resp.get(0).game_img_url.isNullOrEmpty()) {
      owner.act.showSubmitResultView(owner.act.homeId)
      return
    }
    owner.act.binding.ivCover.setImageResource(R.mipmap.match_ditu)
	}
}

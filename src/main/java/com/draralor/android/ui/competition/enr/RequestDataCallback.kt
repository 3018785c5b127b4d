/*
 * Receives the loaded record detail and fills EnterNameRecordDetailAct with it. A null response
 * only produces the log line. For a non-null one, game_name decides which proof views are shown
 * and wired to throttled grade actions. For one game with home_status 2, grade images are fetched
 * through publicVM. The after-sales text is shown for status 4 or 5, and the join-user opener is
 * always wired.
 */
package com.draralor.android.ui.competition.enr

import android.view.View
import app.chat.mic.ThrottleClickListener
import com.draralor.android.resp.EnterNameRecordDetailResp
import com.draralor.android.resp.log

class RequestDataCallback(
    val act: EnterNameRecordDetailAct,
) : (EnterNameRecordDetailResp?) -> Unit {
    override fun invoke(it: EnterNameRecordDetailResp?) {
        log("EnterNameRecordDetailAct requestData")
        // All UI work sits inside apply, so a null response leaves the screen untouched.
        it?.apply {
            act.bindDetail(this)
            act.setResultImage(home_status)
            // Names are compared exactly, so any other game leaves both proof views as the layout
            // set them.
            if (game_name == "王者荣耀") {
                act.binding.tvMyProof.visibility = View.VISIBLE
                act.binding.tvOtherProof.visibility = View.VISIBLE

                act.binding.tvMyProof.setOnClickListener(ThrottleClickListener(RequestGradesAction1(this@RequestDataCallback)))
                act.binding.tvOtherProof.setOnClickListener(ThrottleClickListener(RequestGradesAction2(this@RequestDataCallback)))
            } else if (game_name == "和平精英") {
                act.binding.tvMyProof.visibility = View.VISIBLE
                // Only this branch relabels tvMyProof and wires a single action, leaving
                // tvOtherProof alone.
                act.binding.tvMyProof.text = "裁判凭证"
                act.binding.tvMyProof.setOnClickListener(ThrottleClickListener(RequestGradesAction3(this@RequestDataCallback)))
            }

            if (game_name == "王者荣耀" && home_status == 2) {
                // GradeImageResultHandler gets this callback, which is how it reaches the
                // activity.
                act.publicVM.gradeImages(act.homeId, 1, GradeImageResultHandler(this@RequestDataCallback))
            }

            if (home_status == 4 || home_status == 5) {
                // A null or empty after_sales keeps llShouHou at its existing visibility.
                if (after_sales.isNullOrEmpty().not()) {
                    act.binding.llShouHou.visibility = View.VISIBLE
                    act.binding.tvShouHou.text = after_sales
                }
            }

            act.binding.tvJoinUser.setOnClickListener(ThrottleClickListener(OpenJoinUserListAction(this@RequestDataCallback)))
        }
    }
}
